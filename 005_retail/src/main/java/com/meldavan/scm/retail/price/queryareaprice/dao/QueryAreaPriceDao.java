/*
 * Hibernate data access for QueryAreaPrice records, registered as the bean queryAreaPriceDao.
 * Every method takes the context-bound session from the injected SessionFactory, makes one
 * Hibernate call and logs at debug level. On a RuntimeException it logs the error and rethrows it
 * unchanged, so the surrounding transaction still sees the failure. The factory is the only state
 * kept, so calls must run where a current session exists, such as inside a Spring transaction.
 */
package com.meldavan.scm.retail.price.queryareaprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.price.queryareaprice.domain.QueryAreaPrice;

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

@Component("queryAreaPriceDao")
@SuppressWarnings({"rawtypes","unchecked"})
public class QueryAreaPriceDao extends AbstractEOTDao{

	private static final Logger log = LoggerFactory.getLogger(QueryAreaPriceDao.class);

	// Field injection fills this by the bean name sessionFactory, and the setter lets code replace
	// it afterwards.
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		return sessionFactory.getCurrentSession();
	}



    protected void initDao() {
	}
    
    // save assigns an identifier and schedules the insert, and the row may only be written at
    // flush or commit, not during this call.
    public void save(QueryAreaPrice transientInstance) {
        log.debug("saving com.meldavan.scm.retail.price.queryareaprice.domain.QueryAreaPrice instance");
        try {
        	getCurrentSession().save(transientInstance);
            log.debug("save successful");
        } catch (RuntimeException re) {
            log.error("save failed", re);
            throw re;
        }
    }
    
	// delete schedules removal of the instance, and the SQL runs at the next flush or commit.
	public void delete(QueryAreaPrice persistentInstance) {
        log.debug("deleting com.meldavan.scm.retail.price.queryareaprice.domain.QueryAreaPrice instance");
        try {
        	getCurrentSession().delete(persistentInstance);
            log.debug("delete successful");
        } catch (RuntimeException re) {
            log.error("delete faile", re);
            throw re;
        }
    }
    
    // Hibernate get returns null when no row has the id instead of throwing, so callers must check
    // for null.
    public QueryAreaPrice findById(Long id) {
        log.debug("getting com.meldavan.scm.retail.price.queryareaprice.domain.QueryAreaPrice instance with id: " + id);
        try {
        	QueryAreaPrice instance = (QueryAreaPrice) getCurrentSession().get("", id);
            return instance;
        } catch (RuntimeException re) {
            log.error("get failed", re);
            throw re;
        }
    }
    
	// Example.create matches on the instance's non-null properties, combined with AND, and leaves
	// out null properties and the identifier.
	public List findByExample(QueryAreaPrice instance) {
        log.debug("finding com.meldavan.scm.retail.price.queryareaprice.domain.QueryAreaPrice instance by example");
        try {
            List results = getCurrentSession().createCriteria("")
            .add(Example.create(instance)).list();
            log.debug("find by example successful, result size: " + results.size());
            return results;
        } catch (RuntimeException re) {
            log.error("find by example failed", re);
            throw re;
        }
    }    
    
    // propertyName is joined into the HQL text rather than bound, so it must name a real property
    // path, while value is bound whole as positional parameter 0.
    public List findByProperty(String propertyName, QueryAreaPrice value) {
    	log.debug("finding com.meldavan.scm.retail.price.queryareaprice.domain.QueryAreaPrice instance with property: "
    			+ propertyName + ", value: " + value);
    	try {
    		String queryString = "from com.meldavan.scm.retail.price.queryareaprice.domain.QueryAreaPrice as model where model."
    				+ propertyName + "= ?";
    		Query queryqueryAreaPrice = getCurrentSession().createQuery(queryString);
    		queryqueryAreaPrice.setParameter(0, value);
    		return queryqueryAreaPrice.list();
    	} catch (RuntimeException re) {
    		log.error("find by property name failed", re);
    		throw re;
    	}
    }	
    
    // Delegates to findByProperty with a fixed property name, binding opcode as the value.
    public List findByOpcode(QueryAreaPrice opcode) {
		return findByProperty(
				"", opcode);
	}
    
    // Returns every row with no filter or ordering, so the result grows with the table.
    public List findAll() {
        log.debug("finding all com.meldavan.scm.retail.price.queryareaprice.domain.QueryAreaPrice instances");
        try {
            String queryString = "from com.meldavan.scm.retail.price.queryareaprice.domain.QueryAreaPrice";
            Query queryqueryAreaPrice = getCurrentSession().createQuery(queryString);
            return queryqueryAreaPrice.list();
        } catch (RuntimeException re) {
            log.error("find all failed", re);
            throw re;
        }
    }

    // merge copies the detached state onto a managed instance and returns that copy, while the
    // argument stays detached, so callers must use the returned object.
    public QueryAreaPrice merge(QueryAreaPrice detachedInstance) {
        log.debug("merging com.meldavan.scm.retail.price.queryareaprice.domain.QueryAreaPrice instance");
        try {
        	QueryAreaPrice result = (QueryAreaPrice) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    // saveOrUpdate inserts an unsaved instance and schedules an update for an existing one, making
    // the given object itself persistent.
    public void attachDirty(QueryAreaPrice instance) {
        log.debug("attaching dirty com.meldavan.scm.retail.price.queryareaprice.domain.QueryAreaPrice instance");
        try {
        	getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }
    
    // A lock with LockOptions.NONE reattaches an unchanged detached instance without a version
    // check or an update statement.
    public void attachClean(QueryAreaPrice instance) {
        log.debug("attaching clean com.meldavan.scm.retail.price.queryareaprice.domain.QueryAreaPrice instance");
        try {
        	getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    // Lookup by component name for code that Spring does not wire, and a bean of another type
    // fails with ClassCastException.
    public static QueryAreaPriceDao getFromApplicationContext(ApplicationContext ctx) {
    	return (QueryAreaPriceDao) ctx.getBean("queryAreaPriceDao");
	}

	public Class getEntityClass() {
		return QueryAreaPrice.class;
	}

	public Logger getLog() {
		return log;
	}
	
	

}
