/*
 * Reads and writes SalesDeliveryDtl rows through the Hibernate session bound to the current
 * context of the injected SessionFactory. Every operation obtains that session through
 * getCurrentSession, makes a single Hibernate call and logs at debug. Any RuntimeException is
 * logged and then rethrown unchanged, so the surrounding transaction still sees the failure. The
 * only shared state is the factory reference, so the calls may run in any order, but each needs a
 * current session to be open at that moment.
 */
package com.meldavan.scm.sa.order.salesDelivery.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl;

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
	 * SalesDeliveryDtl entities.
	 */
	@Component("salesDeliveryDtlDao")
	public class SalesDeliveryDtlDao extends AbstractEOTDao {
	    private static final Logger log = LoggerFactory.getLogger(SalesDeliveryDtlDao.class);
	    
	    /**
	     * Filled by field injection; the public setter allows swapping the factory outside
	     * autowiring.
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
		
	    public void save(SalesDeliveryDtl transientInstance) {
	    	log.debug("saving com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl instance");
	        try {
	        	getCurrentSession().save(transientInstance);
	        	log.debug("save successful");
	        } catch (RuntimeException re) {
	        	log.error("save failed", re);
	            throw re;
	        }
	    }
	    
		public void delete(SalesDeliveryDtl persistentInstance) {
			log.debug("deleting com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl instance");
			try {
				getCurrentSession().delete(persistentInstance);
				log.debug("delete successful");
			} catch (RuntimeException re) {
				log.error("delete faile", re);
				throw re;
			}
		}

		/**
		 * Yields null for an id with no row, since Session.get returns null rather than throwing.
		 */
		public SalesDeliveryDtl findById(Long id) {
			log.debug("getting com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl instance with id: " + id);
			SalesDeliveryDtl instance;
			try {
				instance = (SalesDeliveryDtl) getCurrentSession()
						.get("com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl", id);
	        	
	            return instance;
	        } catch (RuntimeException re) {
	        	log.error("get failed", re);
	            throw re;
	        }
		}

		/**
		 * Matching uses only the non-null properties of the example and skips its identifier, so
		 * an example with every property null returns all detail rows.
		 */
		public List findByExample(SalesDeliveryDtl instance) {
			log.debug("finding com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl instance by example");
			try {
				List results = getCurrentSession().createCriteria("com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl")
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
		public List findByProperty(String propertyName, SalesDeliveryDtl value) {
			log.debug("finding com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl instance with property: "
					+ propertyName + ", value: " + value);
			try {
				// the property name is placed into the HQL text, so only plain property paths are accepted
				if (propertyName == null || !propertyName.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
					throw new IllegalArgumentException("invalid property name: " + propertyName);
				}
				// For example, "quantity" gives "... where model.quantity= ?" with the value bound
				// as positional parameter 0. A dotted path like "salesDelivery.id" also passes the
				// check. An empty name, or one holding spaces or quotes, raises
				// IllegalArgumentException, which the catch below logs and rethrows.
				final String queryString = "from com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl as model where model."
						+ propertyName + "= ?";
				Query querysalesDeliveryDtl = getCurrentSession().createQuery(queryString);
				querysalesDeliveryDtl.setParameter(0, value);
				return querysalesDeliveryDtl.list();
			} catch (RuntimeException re) {
				log.error("find by property name failed", re);
				throw re;
			}
		}

public List findByOpcode(SalesDeliveryDtl opcode) {
				return findByProperty("", opcode);
			}
		

	/**
		 * Find all SalesDeliveryDtl entities.
		 * 
		 * @return List<SalesDeliveryDtl> all SalesDeliveryDtl entities
		 */
		@SuppressWarnings({ "unused", "unchecked" })
		public List findAll() {
			log.debug("finding all com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl instances");
			try {
				// Reads all detail rows in one query without paging, so the full result is held in
				// memory.
				final String queryString = "from com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl";
				Query querysalesDeliveryDtl = getCurrentSession().createQuery(queryString);
				return querysalesDeliveryDtl.list();
			} catch (RuntimeException re) {
				log.error("find all failed", re);
				throw re;
			}
		}

    /**
     * Returns a managed copy carrying the detached instance's state. The passed object stays
     * detached, so later changes must go to the returned instance.
     */
    public SalesDeliveryDtl merge(SalesDeliveryDtl detachedInstance) {
        log.debug("merging com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl instance");
        try {
            SalesDeliveryDtl result = (SalesDeliveryDtl) getCurrentSession()
                    .merge(detachedInstance);
            log.debug("merge successful");
            return result;
        } catch (RuntimeException re) {
            log.error("merge failed", re);
            throw re;
        }
    }

    /**
     * saveOrUpdate inserts when the identifier shows the instance as unsaved and updates it
     * otherwise, making it managed in the current session.
     */
    public void attachDirty(SalesDeliveryDtl instance) {
        log.debug("attaching dirty com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl instance");
        try {
            getCurrentSession().saveOrUpdate(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

    /**
     * Reattaches an unmodified detached instance under LockOptions.NONE, with no version check and
     * no database lock. Edits made before the call are not picked up for update.
     */
    public void attachClean(SalesDeliveryDtl instance) {
        log.debug("attaching clean com.meldavan.scm.sa.order.salesDelivery.domain.SalesDeliveryDtl instance");
        try {
            getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
            log.debug("attach successful");
        } catch (RuntimeException re) {
            log.error("attach failed", re);
            throw re;
        }
    }

	public static SalesDeliveryDtlDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (SalesDeliveryDtlDao) ctx.getBean("salesDeliveryDtlDao");
	}

		/**
		 * Reports SalesDeliveryDtl as the mapped class, matching the entity name used in every
		 * query string here.
		 */
		public Class getEntityClass() {
			return SalesDeliveryDtl.class;
		}

		public Logger getLog() {
			return log;
		}



}
