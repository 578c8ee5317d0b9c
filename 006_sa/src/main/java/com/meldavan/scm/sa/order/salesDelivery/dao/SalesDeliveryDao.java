/*
 * Reads and writes SalesDelivery rows through the Hibernate session bound to the current context
 * of the injected SessionFactory. Each operation fetches that session through getCurrentSession,
 * performs one Hibernate call and logs at debug. On a RuntimeException it logs the error and
 * rethrows the same exception, so the caller's transaction handling still sees it. No state is
 * kept between calls beyond the factory reference, so calls need no fixed order, but each needs a
 * current session to exist when it runs.
 */
package com.meldavan.scm.sa.order.salesDelivery.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery;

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
	 * A data access object (DAO) providing persistence and search support for
	 * SalesDelivery entities.
	 */
	@Component("salesDeliveryDao")
	public class SalesDeliveryDao extends AbstractEOTDao {
	    private static final Logger log = LoggerFactory.getLogger(SalesDeliveryDao.class);
	    
	    /**
	     * Injected by field; the public setter lets the factory be replaced outside autowiring.
	     */
	    @Autowired
	    private SessionFactory sessionFactory;

	    public void setSessionFactory(SessionFactory sessionFactory) {
	        this.sessionFactory = sessionFactory;
	    }    
	    
		@Override
		protected Session getCurrentSession() {
			return sessionFactory.getCurrentSession();
		}

		protected void initDao() {
			// do nothing
		}
		
	    public void save(SalesDelivery transientInstance) {
	    	log.debug("saving com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery instance");
	        try {
	        	getCurrentSession().save(transientInstance);
	        	log.debug("save successful");
	        } catch (RuntimeException re) {
	        	log.error("save failed", re);
	            throw re;
	        }
	    }
	    
		public void delete(SalesDelivery persistentInstance) {
			log.debug("deleting com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery instance");
			try {
				getCurrentSession().delete(persistentInstance);
				log.debug("delete successful");
			} catch (RuntimeException re) {
				log.error("delete faile", re);
				throw re;
			}
		}

		/**
		 * Returns null when no row has the given id, since Session.get does not throw for a
		 * missing row.
		 */
		public SalesDelivery findById(Long id) {
			log.debug("getting com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery instance with id: " + id);
			SalesDelivery instance;
			try {
				instance = (SalesDelivery) getCurrentSession()
						.get("com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery", id);
	        	
	            return instance;
	        } catch (RuntimeException re) {
	        	log.error("get failed", re);
	            throw re;
	        }
		}

		/**
		 * Example.create matches on the instance's non-null properties and ignores its identifier,
		 * so an instance whose properties are all null returns every row.
		 */
		public List findByExample(SalesDelivery instance) {
			log.debug("finding com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery instance by example");
			try {
				List results = getCurrentSession().createCriteria("com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery")
						.add(Example.create(instance))
				.list();
				log.debug("find by example successful, result size: "
						+ results.size());
				return results;
			} catch (RuntimeException re) {
				log.error("find by example failed", re);
				throw re;
			}
		}


		@SuppressWarnings({ "unused", "unchecked" })
		public List findByProperty(String propertyName, SalesDelivery value) {
			log.debug("finding com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery instance with property: "
					+ propertyName + ", value: " + value);
			try {
				// the property name is placed into the HQL text, so only plain property paths are accepted
				if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
					throw new IllegalArgumentException("invalid property name: " + propertyName);
				}
				// For example, "status" becomes "... where model.status= ?" with the value bound
				// as positional parameter 0. A dotted path such as "customer.code" also passes the
				// check. An empty name or one with spaces raises IllegalArgumentException, which
				// the catch below logs and rethrows.
				final String queryString = "from com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery as model where model."
						+ propertyName + "= ?";
				Query querysalesDelivery = getCurrentSession().createQuery(queryString);
				querysalesDelivery.setParameter(0, value);
				return querysalesDelivery.list();
			} catch (RuntimeException re) {
				log.error("find by property name failed", re);
				throw re;
			}
		}

public List findByOpcode(SalesDelivery opcode) {
				return findByProperty("", opcode);
			}
		

	/**
		 * Find all SalesDelivery entities.
		 * 
		 * @return List<SalesDelivery> all SalesDelivery entities
		 */
		@SuppressWarnings({ "unused", "unchecked" })
		public List findAll() {
			log.debug("finding all com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery instances");
			try {
				// Loads every row with no paging, so the whole table is held in memory at once.
				final String queryString = "from com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery";
				Query querysalesDelivery = getCurrentSession().createQuery(queryString);
				return querysalesDelivery.list();
			} catch (RuntimeException re) {
				log.error("find all failed", re);
				throw re;
			}
		}

    /**
     * Copies the detached state onto a managed instance and returns that managed one. The argument
     * itself stays detached, so callers must keep using the returned object.
     */
    public SalesDelivery merge(SalesDelivery detachedInstance) {
        log.debug("merging com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery instance");
        try {
            SalesDelivery result = (SalesDelivery) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when the identifier marks the instance as unsaved and updates
     * otherwise, reattaching it to the session either way.
     */
    public void attachDirty(SalesDelivery instance) {
        log.debug("attaching dirty com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * LockOptions.NONE reattaches an unmodified detached instance with no version check and no
     * database lock. Changes made before the call are not scheduled for update.
     */
    public void attachClean(SalesDelivery instance) {
        log.debug("attaching clean com.meldavan.scm.sa.order.salesDelivery.domain.SalesDelivery instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	public static SalesDeliveryDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SalesDeliveryDao) ctx.getBean("salesDeliveryDao");
	}

		public Class getEntityClass() {
			return SalesDelivery.class;
		}

		public Logger getLog() {
			return log;
		}



}
