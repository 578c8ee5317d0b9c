/*
 * Stores and reads RfOp entities with Hibernate through the session that PubDao supplies. Each
 * method logs at debug level and makes one session call. On a RuntimeException it logs an error
 * and rethrows the same exception, so callers still see the Hibernate failure. getEntityClass and
 * getLog give the inherited code its entity type and logger.
 */
package com.meldavan.scm.wms.base.rf.op.dao;

import com.meldavan.scm.pub.dao.PubDao;
import com.meldavan.scm.wms.base.rf.op.domain.RfOp;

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

@Component("rfOpDao")
public class RfOpDao extends PubDao {
    private static final Logger log = LoggerFactory.getLogger(RfOpDao.class);
    /**
     * Injected by field, so setSessionFactory is needed only when the DAO is built by hand;
     * getCurrentSession below defers to PubDao, not to this field.
     */
    @Autowired
    @Qualifier("sessionFactory")
	private SessionFactory sessionFactory;    	 

	public  void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}
	
    protected void initDao() {
        // do nothing
    }

    public void saveImp(RfOp transientInstance) {
        log.debug("saving RfOp instance");
        try {
            // save assigns the identifier and makes the instance persistent; a constraint failure
            // may only appear when the session flushes.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
    public void deleteImp(RfOp persistentInstance) {
        log.debug("deleting RfOp instance");
        try {
            // The instance must carry an id; its row is removed when the session flushes.
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    public RfOp findById(Long id) {
        log.debug("getting RfOp instance with id: " + id);
        try {
        	// get returns null rather than throwing when no row has this id.
        	RfOp instance = (RfOp) getCurrentSession()
                    .get("com.meldavan.scm.wms.base.rf.op.domain.RfOp", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List findByExample(RfOp instance) {
        log.debug("finding RfOp instance by example");
        try {
            // Example.create matches only non-null properties and ignores the identifier and
            // associations, so an RfOp with every property null matches all rows.
            List results = getCurrentSession()
                    .createCriteria("com.meldavan.scm.wms.base.rf.op.domain.RfOp")
                    .add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }    
    
    public List findByProperty(String propertyName, RfOp value) {
        log.debug("finding RfOp instance with property: " + propertyName
                + ", value: " + value);
        try {
            // propertyName is put into the HQL text as it is, while the value is bound as
            // positional parameter 0; for example, the name x gives from RfOp as model where
            // model.x= ?.
            String queryString = "from RfOp as model where model."
                    + propertyName + "= ?";
            Query queryRfOp = getCurrentSession().createQuery(queryString);
            queryRfOp.setParameter(0, value);
            return queryRfOp.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(RfOp opcode) {
        return findByProperty("", opcode);
    }

	public List findAll() {
		log.debug("finding all RfOp instances");
        try {
            // Loads every RfOp row, with no ordering or limit.
            String queryString = "from RfOp";
            Query queryRfOp = getCurrentSession().createQuery(queryString);
			return queryRfOp.list();
		} catch (RuntimeException re) {
            log.error("find all failed", re);
			throw re;
		}
	}

	public RfOp merge(RfOp detachedInstance) {
        log.debug("merging RfOp instance");
        try {
            RfOp result = (RfOp) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
	}

    public void attachDirty(RfOp instance) {
        log.debug("attaching dirty RfOp instance");
        try {
            // saveOrUpdate inserts a transient instance or schedules an update for a detached one,
            // and attaches it in both cases.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(RfOp instance) {
        log.debug("attaching clean RfOp instance");
        try {
            // LockOptions.NONE reattaches an unchanged detached instance without a version check
            // or database lock.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static RfOpDao getFromApplicationContext(ApplicationContext ctx) {
        // Looks the DAO up by its bean name, which matches the @Component name above.
        return (RfOpDao) ctx.getBean("rfOpDao");
    }


	@Override
	public Class getEntityClass() {
		return RfOp.class;
	}


	@Override
	public Logger getLog() {
		return log;
	}
}
