/*
 * Declares select, insert, update and delete for User; delete takes only an int id.
 */
package dao;

import model.User;

public interface UserMapper
{
    public User selectUser(User user);
    
    void insertUser(User user);
    
    void updateUser(User user);
    
    void deleteUser(int id);
}
