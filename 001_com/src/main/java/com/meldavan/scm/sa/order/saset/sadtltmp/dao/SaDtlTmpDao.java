/*
 * Hibernate data access for SaDtlTmp rows, registered as the Spring bean saDtlTmpDao. Every
 * operation takes the session from the inherited getCurrentSession and makes one Hibernate call.
 * It logs at debug on success. On a RuntimeException it logs at error and rethrows the same
 * exception, so the caller's transaction handling still sees the failure. Save, delete, merge and
 * the two attach methods change session state, while the find methods build criteria or HQL
 * queries.
 */
package com.meldavan.scm.sa.order.saset.sadtltmp.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp;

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
 * @description 具体Dao类
 */
@Component("saDtlTmpDao")
public class SaDtlTmpDao   extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaDtlTmpDao.class);
	
    /**
     * The factory is set by qualifier and can be replaced through the setter. The methods here
     * never read the field, because sessions come from the superclass.
     */
    @Autowired
    @Qualifier("sessionFactory")
    private  SessionFactory  sessionFactory;

 public void setSessionFactory(SessionFactory sessionFactory) {
	this.sessionFactory = sessionFactory;
}

/**
 * Only delegates, so session lookup behaves exactly as in the superclass.
 */
@Override
 protected Session getCurrentSession(){ 
 	return super.getCurrentSession();
}
 

 protected void initDao() {
 }

 /**
  * The save makes the instance persistent, and the id is taken from bms_sa_dtl_tmp_seq as declared
  * on SaDtlTmp. The actual insert may wait until the session flushes.
  */
 public void saveImp(SaDtlTmp transientInstance) {
     log.debug("saving com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp instance");
     try {
         getCurrentSession().save(transientInstance);
         log.debug("save successful");
     } catch (RuntimeException re) {
         log.error("save failed", re);
         throw re;
     }
 }

 public void deleteImp(SaDtlTmp persistentInstance) {
     log.debug("deleting com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp instance");
     try {
         getCurrentSession().delete(persistentInstance);
         log.debug("delete successful");
     } catch (RuntimeException re) {
         log.error("delete faile", re);
         throw re;
     }
 }

 public SaDtlTmp findById(Long id) {
     log.debug("getting com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp instance with id: " + id);
     try {
         SaDtlTmp instance =
            (SaDtlTmp) getCurrentSession().get("", id);
         return instance;
     } catch (RuntimeException re) {
         log.error("get failed", re);
         throw re;
     }
 }

 public List findByExample(SaDtlTmp instance) {
     log.debug("finding com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp instance by example");
     try {
         List results = getCurrentSession().createCriteria("")
                 .add(Example.create(instance))
         .list();
         log.debug("find by example successful, result size: " + results.size());
         return results;
     } catch (RuntimeException re) {
         log.error("find by example failed", re);
         throw re;
     }
 }

    public List findByProperty(String propertyName, SaDtlTmp value) {
        log.debug("finding com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp instance with property: " + propertyName
                + ", value: " + value);
        try {
            // the property name is concatenated into HQL, so only plain property paths are accepted
            if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
                throw new IllegalArgumentException("invalid property name: " + propertyName);
            }
            // The value is bound as positional parameter 0, so only the checked property name
            // enters the query text. For example, salesdtlid yields "from ...SaDtlTmp as model
            // where model.salesdtlid= ?".
            String queryString = "from com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp as model where model."
                    + propertyName + "= ?";
            Query querysaDtlTmp = getCurrentSession().createQuery(queryString);
            querysaDtlTmp.setParameter(0, value);
            return querysaDtlTmp.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

 public List findByOpcode(SaDtlTmp opcode) {
     return findByProperty("", opcode);
 }

 /**
  * Loads every row with no filter or paging, so the result grows with the table.
  */
 public List findAll() {
     log.debug("finding all com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp instances");
     try {
         String queryString = "from com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp";
         Query querysaDtlTmp = getCurrentSession().createQuery(queryString);
         return querysaDtlTmp.list();
     } catch (RuntimeException re) {
         log.error("find all failed", re);
         throw re;
     }
 }

 /**
  * The detached state is copied onto the persistent copy, and that copy is returned. The argument
  * stays detached, so callers must continue with the returned object.
  */
 public SaDtlTmp merge(SaDtlTmp detachedInstance) {
     log.debug("merging com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp instance");
     try {
         SaDtlTmp result = (SaDtlTmp) getCurrentSession().merge(detachedInstance);
         log.debug("merge successful");
         return result;
     } catch (RuntimeException re) {
         log.error("merge failed", re);
         throw re;
     }
 }

 /**
  * saveOrUpdate inserts a transient instance or reattaches a detached one and schedules its
  * update.
  */
 public void attachDirty(SaDtlTmp instance) {
     log.debug("attaching dirty com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp instance");
     try {
         getCurrentSession().saveOrUpdate(instance);
         log.debug("attach successful");
     } catch (RuntimeException re) {
         log.error("attach failed", re);
         throw re;
     }
 }

 /**
  * Locking with LockOptions.NONE reattaches an unchanged detached instance with no version check
  * and no database lock. Changes made after this call are tracked, but earlier ones are not
  * written.
  */
 public void attachClean(SaDtlTmp instance) {
     log.debug("attaching clean com.meldavan.scm.sa.order.saset.sadtltmp.domain.SaDtlTmp instance");
     try {
         getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
         log.debug("attach successful");
     } catch (RuntimeException re) {
         log.error("attach failed", re);
         throw re;
     }
 }

 /**
  * The lookup works only with a context that holds this component under the name saDtlTmpDao. If
  * the bean is missing, getBean throws.
  */
 public static SaDtlTmpDao getFromApplicationContext(ApplicationContext ctx) {
     return (SaDtlTmpDao) ctx.getBean("saDtlTmpDao");
 }

	public Class getEntityClass() {
		return SaDtlTmp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
