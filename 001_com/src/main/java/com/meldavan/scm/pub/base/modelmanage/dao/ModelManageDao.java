/*
 * Hibernate data access for ModelManage rows, registered as the modelManageDao bean. Every
 * operation uses the session bound to the current transaction, obtained from the injected
 * sessionFactory through getCurrentSession, so calls must run where such a session exists. Each
 * method logs a debug line and delegates to one Session call or query. On a RuntimeException it
 * logs the error and rethrows it unchanged, so callers still see the failure. PubDao receives the
 * entity class and logger through getEntityClass and getLog.
 */
package com.meldavan.scm.pub.base.modelmanage.dao;

import com.meldavan.scm.pub.base.modelmanage.domain.ModelManage;
import com.meldavan.scm.pub.dao.PubDao;

import java.util.List;

import org.hibernate.LockOptions;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
 * ModelManage DAO层
 * 
 */

@Component("modelManageDao")
public class ModelManageDao extends PubDao{
    
	private static final Logger log = LoggerFactory.getLogger(ModelManageDao.class);

    /**
     * Filled by field injection with the sessionFactory bean; the public setter below can also
     * replace it.
     */
    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory;

    /**
	 * @param sessionFactory the sessionFactory to set
	 */
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
    
	@Override
	protected Session getCurrentSession()
	{
		// getCurrentSession returns the contextual session, so nothing here opens or closes a
		// session; its lifetime belongs to the surrounding transaction.
		return sessionFactory.getCurrentSession();
	}
    protected void initDao() {
        //do nothing
    }
    public void save(ModelManage transientInstance) {
        log.debug("saving ModelManage instance");
        try {
            // save takes the identifier from the bms_modelmanage_seq generator declared on
            // ModelManage; the insert itself may wait until the session flushes.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        }
        catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
	public void delete(ModelManage persistentInstance) {
        log.debug("deleting ModelManage instance");
        try {
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        }
        catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
    public ModelManage findById( Long id) {
        log.debug("getting ModelManage instance with id: " + id);
        try {
            // get returns null rather than throwing when no row has this id, so callers must check
            // the result.
            ModelManage instance = (ModelManage) getCurrentSession()
                    .get("com.meldavan.scm.pub.base.modelmanage.domain.ModelManage", id);
            return instance;
        }
        catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
    public List findByExample(ModelManage instance) {
        log.debug("finding ModelManage instance by example");
        try {
            // Example.create matches only the non-null simple properties of the instance and skips
            // the identifier and associations, so an instance with only modelname set filters on
            // modelname alone.
            List results = getCurrentSession()
                    .createCriteria("com.meldavan.scm.pub.base.modelmanage.domain.ModelManage")
                    .add(Example.create(instance))
            .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        }
        catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }    
    
    public List findByProperty(String propertyName, ModelManage value) {
        log.debug("finding ModelManage instance with property: " + propertyName
                + ", value: " + value);
        try {
            // The property name becomes part of the HQL text, while the value is bound as
            // positional parameter 0; for propertyName "memo" the query reads from ModelManage as
            // model where model.memo= ?.
            String queryString = "from ModelManage as model where model." 
            						+ propertyName + "= ?";
	         Query queryModelManage = getCurrentSession().createQuery(queryString);
	         queryModelManage.setParameter(0, value);
	         return queryModelManage.list();
        }
        catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }
	
	public List findByOpcode(ModelManage opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all ModelManage instances");
		try {
			// Loads every row with no filter or paging, so the list grows with the table.
			String queryString = "from ModelManage";
	         Query queryModelManage = getCurrentSession().createQuery(queryString);
			return queryModelManage.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
    
    public ModelManage merge(ModelManage detachedInstance) {
        log.debug("merging ModelManage instance");
        try {
            // merge copies the detached state onto a managed instance and returns that one; the
            // argument stays detached, so callers must keep the return value.
            ModelManage result = (ModelManage) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        }
        catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(ModelManage instance) {
        log.debug("attaching dirty ModelManage instance");
        try {
            // saveOrUpdate inserts an instance that looks unsaved and otherwise reattaches it for
            // update, so its changes are written at flush.
            getCurrentSession().saveOrUpdate( instance);
            log.debug("attach successful");
        }
        catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    public void attachClean(ModelManage instance) {
        log.debug("attaching clean ModelManage instance");
        try {
            // Locking with LockOptions.NONE reattaches the instance as unchanged, with no database
            // check and no version increment.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        }
        catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
	
	/**
	 * Looks the DAO up by bean name; the cast throws ClassCastException if that name is bound to
	 * another type.
	 */
	public static ModelManageDao getFromApplicationContext(ApplicationContext ctx) {
    	return (ModelManageDao) ctx.getBean("modelManageDao");
	}



	@Override
	public Class getEntityClass() {
		return ModelManage.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
 }
