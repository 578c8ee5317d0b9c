/*
 * Hibernate persistence for SuConDoc. Each method takes the session from SuDao's
 * getCurrentSession, performs one operation and logs at debug level. On a RuntimeException it logs
 * at error level and rethrows the same exception, so the caller still receives it. The id,
 * example, property and unfiltered queries all target this entity only. sendSuConToWms is the one
 * path outside Hibernate: it calls a database stored procedure over a plain JDBC connection taken
 * from the data source behind the session factory.
 */
package com.meldavan.scm.su.order.sucondoc.dao;

import com.meldavan.scm.su.dao.SuDao;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDoc;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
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
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Component;

/**
 * A data access object (DAO) providing persistence and search support for
 * SuConDoc entities.
 */
@Component("suConDocDao")
public class SuConDocDao extends SuDao {

    private static final Logger log = LoggerFactory.getLogger(SuConDocDao.class);
    /**
     * Filled by Spring with the bean named sessionFactory; the setter allows setting it by hand.
     * sendSuConToWms reads the factory through getSessionFactory(), not through this field.
     */
    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory;
    
    public void setSessionFactory(SessionFactory sessionFactory)
    {
    	this.sessionFactory = sessionFactory;
    }
    
    /**
     * Only delegates to SuDao, so session lookup behaves exactly as in the superclass.
     */
    @Override
    protected Session getCurrentSession()
    {
    	return super.getCurrentSession();
    }

    protected void initDao() {
        //do nothing
    }

    public void saveImp(SuConDoc transientInstance) {
        log.debug("saving SuConDoc instance");
        try {
            // save makes the instance persistent in the current session; the insert may be
            // deferred until the session flushes.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void deleteImp(SuConDoc persistentInstance) {
        log.debug("deleting SuConDoc instance");
        try {
            // The row is removed when the session flushes, not necessarily at this call.
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    /**
     * 按主键获取对象
     * @param id
     * @return
     */
    public SuConDoc findById(java.lang.Long id) {
        log.debug("getting SuConDoc instance with id: " + id);
        try {
            // get returns null when no row has this id, so callers must check for null.
            SuConDoc instance = (SuConDoc) getCurrentSession().get("com.meldavan.scm.su.order.sucondoc.domain.SuConDoc", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Find all SuConDoc entities matching the given example.
     *
     * @param instance
     * @return
     */
    public List findByExample(SuConDoc instance) {
        log.debug("finding SuConDoc instance by example");
        try {
            // Example.create ignores null-valued properties and the identifier, so only the fields
            // set on instance become conditions. An instance with no such fields set matches every
            // row.
            List results = getCurrentSession().createCriteria("com.meldavan.scm.su.order.sucondoc.domain.SuConDoc").add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    /**
     * 按属性查找
     */
    public List findByProperty(String propertyName, SuConDoc value) {
        log.debug("finding SuConDoc instance with property: " + propertyName
                + ", value: " + value);
        try {
            // The property name is concatenated into the HQL and only the value is bound, as
            // positional parameter 0. For example, propertyName "suconid" gives "from SuConDoc as
            // model where model.suconid= ?", so the name must be a mapped property path.
            String queryString = "from SuConDoc as model where model."
                    + propertyName + "= ?";
            Query querySuConDoc = getCurrentSession().createQuery(queryString);
            querySuConDoc.setParameter(0, value);
            return querySuConDoc.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(SuConDoc opcode) {
        return findByProperty("", opcode);
    }

    /**
     * 查询所有数据
     * @return
     */
    public List findAll() {
        log.debug("finding all SuConDoc instances");
        try {
            // No filter or paging is applied, so every SuConDoc row is loaded into memory.
            String queryString = "from SuConDoc";
            Query querySuConDoc = getCurrentSession().createQuery(queryString);
            return querySuConDoc.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }

    }

    public SuConDoc merge(SuConDoc detachedInstance) {
        log.debug("merging SuConDoc instance");
        try {
            // merge copies the detached state onto a managed instance and returns that instance.
            // The argument stays detached, so callers must continue with the return value.
            SuConDoc result = (SuConDoc) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(SuConDoc instance) {
        log.debug("attaching dirty SuConDoc instance");
        try {
            // saveOrUpdate inserts when the instance is transient and updates it when it is
            // detached.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(SuConDoc instance) {
        log.debug("attaching clean SuConDoc instance");
        try {
            // LockOptions.NONE reattaches an unmodified detached instance to the session without a
            // version check or a database lock.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static SuConDocDao getFromApplicationContext(ApplicationContext ctx) {
        // The bean name matches the @Component name, so renaming one requires renaming the other.
        return (SuConDocDao) ctx.getBean("suConDocDao");
    }

    public Class getEntityClass() {
        return SuConDoc.class;
    }

    public Logger getLog() {
        return log;
    }
    
    public void sendSuConToWms(SuConDoc suConDoc) {
    	Connection connection;
		try {
			connection = SessionFactoryUtils.getDataSource(this.getSessionFactory()).getConnection();
			// The stored procedure receives the contract's suconid as its only parameter.
			CallableStatement prepareCall = connection.prepareCall("{CALL genWmsSuOrder(?)}");
			prepareCall.setLong(1, suConDoc.getSuconid());
			prepareCall.execute();
		} catch (SQLException e) {
			e.printStackTrace();
		}
    }

}
