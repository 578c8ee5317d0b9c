/*
 * Reads and writes PUB_NEWGOODS_REC rows through Hibernate, always using the session bound to the
 * current context. Every operation logs at debug level. On a RuntimeException it logs an error and
 * rethrows the same exception, so the caller's transaction handling sees the original failure.
 * getEntityClass and getLog provide the entity type and logger to AbstractEOTDao.
 */
package com.meldavan.scm.pub.base.newgoodsrec.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
 *	商品开户记录Dao
 */
@Component("newgoodsRecDao")
public class NewgoodsRecDao extends AbstractEOTDao {

    private static final Logger log 
    	= LoggerFactory.getLogger(NewgoodsRecDao.class);

    /**
     * Normally set by autowiring; the public setter allows manual wiring as well.
     */
    @Autowired
    private SessionFactory sessionFactory;

    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override
    protected Session getCurrentSession() {
        // getCurrentSession needs a session already bound to the current context, such as one
        // opened by a surrounding transaction. Without one, Hibernate throws instead of opening a
        // session.
        return sessionFactory.getCurrentSession();
    }

    protected void initDao() {
        // do nothing
    }

    public void save(NewgoodsRec transientInstance) {
        log.debug("saving com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec instance");
        try {
            // Assigns the identifier from the entity's sequence generator and makes the instance
            // persistent. The insert may wait until the next flush.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void delete(NewgoodsRec persistentInstance) {
        log.debug("deleting com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /*
     * 根据id查找
     */
    public NewgoodsRec findById(Long id) {
        log.debug("getting com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec instance with id: " + id);
        try {
            // get returns null, rather than throwing, when no row has this id.
            NewgoodsRec instance = (NewgoodsRec) getCurrentSession().get(
                    "com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List findByExample(NewgoodsRec instance) {
        log.debug("finding com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec instance by example");
        try {
            // Hibernate's Example matching leaves out null-valued properties and the identifier. A
            // probe with only goodsname set therefore matches every row with that name.
            List results = getCurrentSession().createCriteria(
                    "com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec").add(
                    Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    public List findByProperty(String propertyName, NewgoodsRec value) {
        log.debug("finding com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec instance with property: "
                + propertyName + ", value: " + value);
        try {
            // The property name is put straight into the HQL, so it must name a mapped property of
            // NewgoodsRec. Only the value is bound, as positional parameter 0.
            String queryString = "from com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec as model where model."
                    + propertyName + "= ?";
            Query querynewgoodsRec = getCurrentSession().createQuery(queryString);
            querynewgoodsRec.setParameter(0, value);
            return querynewgoodsRec.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(NewgoodsRec opcode) {
        return findByProperty("", opcode);
    }

    public List findAll() {
        log.debug("finding all com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec instances");
        try {
            String queryString = "from com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec";
            Query querynewgoodsRec = getCurrentSession().createQuery(queryString);
            return querynewgoodsRec.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    public NewgoodsRec merge(NewgoodsRec detachedInstance) {
        log.debug("merging com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec instance");
        try {
            // Copies the argument's state onto the persistent instance and returns that instance.
            // The argument itself stays detached, so callers must keep using the returned object.
            NewgoodsRec result = (NewgoodsRec) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(NewgoodsRec instance) {
        log.debug("attaching dirty com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec instance");
        try {
            // Inserts a transient instance or schedules an update for a detached one. It fails if
            // the session already holds a different instance with the same id.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(NewgoodsRec instance) {
        log.debug("attaching clean com.meldavan.scm.pub.base.newgoodsrec.domain.NewgoodsRec instance");
        try {
            // Reattaches a detached instance without a database lock or version check.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static NewgoodsRecDao getFromApplicationContext(
            ApplicationContext ctx) {
        // Looks up the bean by the name given in @Component.
        return (NewgoodsRecDao) ctx.getBean("newgoodsRecDao");
    }

  
	/**
	 * Tells AbstractEOTDao which entity class this DAO serves.
	 */
	public Class getEntityClass() {
		return NewgoodsRec.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
	
}
