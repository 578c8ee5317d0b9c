/*
 * Spring DAO for StockAccount rows, built the same way as the SkToSt DAO. Each public method takes
 * the PubDao current session, makes one Hibernate call or HQL query and debug-logs the outcome. On
 * a RuntimeException it logs the error and rethrows it unchanged. Lookups return raw Lists of
 * StockAccount, and writes reach the database when the session flushes. No per-call state is held,
 * so one bean instance serves all callers.
 */
package com.meldavan.scm.pub.base.stockaccount.dao;

import com.meldavan.scm.pub.base.stockaccount.domain.StockAccount;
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

@Component("stockAccountDao")
public class StockAccountDao extends PubDao {

    private static final Logger log = LoggerFactory.getLogger(StockAccountDao.class);
	@Autowired
    @Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory; 
	}

    @Override
    protected Session getCurrentSession() {
        // Delegates to PubDao; every method below obtains its session only through this call.
        return super.getCurrentSession();
    }

	protected void initDao() {
		//do nothing
	}

    public void saveImp(StockAccount transientInstance) {
        log.debug("saving StockAccount instance");
        try {
            // save sets the identifier from the bms_sk_def_seq sequence declared on StockAccount;
            // the insert happens at flush.
            getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }

    public void deleteImp(StockAccount persistentInstance) {
        log.debug("deleting StockAccount instance");
        try {
            // The instance must carry an identifier Hibernate can resolve; the delete runs when
            // the session flushes.
            getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }

    @Override
    public Class getEntityClass(){
        // PubDao hook naming StockAccount as this DAO's entity type; getLog likewise hands the
        // base class this class's logger.
        return StockAccount.class;
    }

    @Override
    public Logger getLog(){
        return log;
    }

    public StockAccount findById(java.lang.Long id) {
        log.debug("getting StockAccount instance with id: " + id);
        try {
            // Returns null rather than throwing when no StockAccount has this stockid.
            StockAccount instance = (StockAccount) getCurrentSession().get("com.meldavan.scm.pub.base.stockaccount.domain.StockAccount", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }

    public List findByExample(StockAccount instance) {
        log.debug("finding StockAccount instance by example");
        try {
            // Example.create matches on the probe's non-null simple properties and ignores its
            // identifier and associations, so stockid and entry do not narrow the result; e.g. a
            // probe with only stockno set finds the rows with exactly that stockno.
            List results = getCurrentSession().createCriteria("com.meldavan.scm.pub.base.stockaccount.domain.StockAccount")
            .add(Example.create(instance))
            .list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }

    public List findByProperty(String propertyName, StockAccount value) {
        log.debug("finding StockAccount instance with property: " + propertyName + ", value: " + value);
        try {
            // propertyName becomes part of the HQL text and must name a mapped StockAccount
            // property, e.g. "stockno" gives "from StockAccount as model where model.stockno= ?";
            // the value is bound as parameter 0.
            String queryString = "from StockAccount as model where model." + propertyName + "= ?";
            Query queryStockAccount = getCurrentSession().createQuery(queryString);
            queryStockAccount.setParameter(0, value);
            return queryStockAccount.list();
        } catch (RuntimeException re) {
            log.error("find by property name failed", re);
            throw re;
        }
    }

    public List findByOpcode(StockAccount opcode) {
        return findByProperty("", opcode);
    }

    public List findAll() {
        log.debug("finding all StockAccount instances");
        try {
            String queryString = "from StockAccount";
            Query queryStockAccount = getCurrentSession().createQuery(queryString);
            return queryStockAccount.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    public StockAccount merge(StockAccount detachedInstance) {
        log.debug("merging StockAccount instance");
        try {
            StockAccount result = (StockAccount) getCurrentSession().merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    public void attachDirty(StockAccount instance) {
        log.debug("attaching dirty StockAccount instance");
        try {
            // Inserts a transient instance or reattaches a detached one and schedules its update,
            // so edits made while detached are written at flush.
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    public void attachClean(StockAccount instance) {
        log.debug("attaching clean StockAccount instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Get the DAO bean from the application context.
     *
     * @param ctx ApplicationContext
     * @return StockAccountDao
     */
    public static StockAccountDao getFromApplicationContext(ApplicationContext ctx) {
        // The name must match the @Component value above; a missing bean or a bean of another type
        // makes this call throw.
        return (StockAccountDao) ctx.getBean("stockAccountDao");
    }
}
