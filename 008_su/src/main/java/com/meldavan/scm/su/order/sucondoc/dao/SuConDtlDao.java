/*
 * Hibernate persistence for SuConDtl contract detail rows, built the same way as the SuConDoc DAO.
 * Each method obtains the session through the inherited getCurrentSession and performs one save,
 * delete, lookup or attach. It logs progress at debug level, and on a RuntimeException it logs at
 * error level and rethrows the same exception. sendSuConToWms leaves Hibernate: it takes a JDBC
 * connection from the session factory's data source and calls the genWmsSuOrder stored procedure
 * with a detail row's id.
 */
package com.meldavan.scm.su.order.sucondoc.dao;

import com.meldavan.scm.su.dao.SuDao;
import com.meldavan.scm.su.order.sucondoc.domain.SuConDtl;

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
 * SuConDtl entities.
 */
@Component("suConDtlDao")
public class SuConDtlDao extends SuDao {

    private static final Logger log = LoggerFactory.getLogger(SuConDtlDao.class);
    /**
     * Injected by Spring from the bean named sessionFactory, or set through the setter. The
     * stored-procedure call obtains the factory through getSessionFactory() rather than reading
     * this field.
     */
    @Autowired
    @Qualifier("sessionFactory")
    private SessionFactory sessionFactory;
    
    public void setSessionFactory(SessionFactory sessionFactory)
    {
    	this.sessionFactory = sessionFactory;
    }
    
    /**
     * Adds nothing to SuDao's session lookup; it only delegates.
     */
    @Override
    protected Session getCurrentSession()
    {
    	return super.getCurrentSession();
    }

    protected void initDao() {
        //do nothing
    }

    public void saveImp(SuConDtl transientInstance) {
        log.debug("saving SuConDtl instance");
        try {
            // The instance becomes persistent in the current session, and the insert can wait
            // until flush.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void deleteImp(SuConDtl persistentInstance) {
        log.debug("deleting SuConDtl instance");
        try {
            // Deletion is scheduled in the session and reaches the database at flush time.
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
    public SuConDtl findById(java.lang.Long id) {
        log.debug("getting SuConDtl instance with id: " + id);
        try {
            // Returns null rather than throwing when no SuConDtl has this id.
            SuConDtl instance = (SuConDtl) getCurrentSession().get("com.meldavan.scm.su.order.sucondoc.domain.SuConDtl", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    /**
     * Find all SuConDtl entities matching the given example.
     *
     * @param instance
     * @return
     */
    public List findByExample(SuConDtl instance) {
        log.debug("finding SuConDtl instance by example");
        try {
            // Only non-null, non-identifier properties of instance take part in the match, so
            // setting just one field filters on that field alone.
            List results = getCurrentSession().createCriteria("com.meldavan.scm.su.order.sucondoc.domain.SuConDtl").add(Example.create(instance)).list();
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
    public List findByProperty(String propertyName, SuConDtl value) {
        log.debug("finding SuConDtl instance with property: " + propertyName
                + ", value: " + value);
        try {
            // Only the value is bound, as parameter 0, while propertyName is pasted into the query
            // text. For example, "sucondtlid" yields "from SuConDtl as model where
            // model.sucondtlid= ?", so the name must be a valid mapped property path.
            String queryString = "from SuConDtl as model where model."
                    + propertyName + "= ?";
            Query querySuConDtl = getCurrentSession().createQuery(queryString);
            querySuConDtl.setParameter(0, value);
            return querySuConDtl.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(SuConDtl opcode) {
        return findByProperty("", opcode);
    }

    /**
     * 查询所有数据
     * @return
     */
    public List findAll() {
        log.debug("finding all SuConDtl instances");
        try {
            String queryString = "from SuConDtl";
            // Loads every SuConDtl row at once, with no filter or paging.
            Query querySuConDtl = getCurrentSession().createQuery(queryString);
            return querySuConDtl.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }

    }

    public SuConDtl merge(SuConDtl detachedInstance) {
        log.debug("merging SuConDtl instance");
        try {
            // The returned object is the session-managed copy; the passed instance remains
            // detached, and later changes to it are not tracked.
            SuConDtl result = (SuConDtl) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(SuConDtl instance) {
        log.debug("attaching dirty SuConDtl instance");
        try {
            // Chooses insert or update by whether the instance is transient or detached.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(SuConDtl instance) {
        log.debug("attaching clean SuConDtl instance");
        try {
            // Reattaches an unchanged detached instance with no version check and no database
            // lock.
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public static SuConDtlDao getFromApplicationContext(ApplicationContext ctx) {
        // Looks the DAO up by the same name given in @Component, so the two names must stay equal.
        return (SuConDtlDao) ctx.getBean("suConDtlDao");
    }

    public Class getEntityClass() {
        return SuConDtl.class;
    }

    public Logger getLog() {
        return log;
    }
    
    public void sendSuConToWms(SuConDtl suConDtl) {
    	Connection connection;
    	getCurrentSession();
		try {
			connection = SessionFactoryUtils.getDataSource(this.getSessionFactory()).getConnection();
			// Unlike the SuConDoc version, the procedure here receives the detail row's sucondtlid
			// as its only parameter.
			CallableStatement prepareCall = connection.prepareCall("{CALL genWmsSuOrder(?)}");
			prepareCall.setLong(1, suConDtl.getSucondtlid());
			prepareCall.execute();
		} catch (SQLException e) {
			// The exception is printed and not rethrown, so callers cannot tell a failed procedure
			// call from a successful one.
			e.printStackTrace();
		}
    }

}
