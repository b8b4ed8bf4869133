package user

/**
 * The signed-in user's profile holder, one instance for the app.
 */
class UserInfoModel
