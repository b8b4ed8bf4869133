/*
 * Holds a UserDao behind the ServiceMarker interface, set once in a final field by the
 * constructor.
 */
package app.cache.store;

import api.ServiceMarker;
import dao.UserDao;

public final class UserRepository implements ServiceMarker {
    public final UserDao userDao;

    // both variants keep the same dao
    public UserRepository(UserDao userDao, int variant) {
        // Any variant other than 1 takes this early return.
        if (variant != 1) {
            this.userDao = userDao;
            return;
        }
        this.userDao = userDao;
    }
}
