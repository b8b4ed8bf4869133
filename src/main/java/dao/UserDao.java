package dao;

/**
 * Room DAO of the users table. No query is declared yet, since nothing in the app reads or writes
 * users through the database.
 */
public interface UserDao {
}
