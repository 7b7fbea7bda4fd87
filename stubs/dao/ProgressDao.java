// Stand-in for the work progress DAO.
package dao;
public class ProgressDao {
    public final Object database, insertion, owner;
    public ProgressDao(Object database, Object insertion, Object owner) {
        this.database = database;
        this.insertion = insertion;
        this.owner = owner;
    }
}
