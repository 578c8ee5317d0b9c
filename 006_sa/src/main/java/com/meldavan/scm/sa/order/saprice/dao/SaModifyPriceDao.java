/*
 * Gives persistence and query access to SaModifyPrice records through Hibernate. Each operation
 * takes its session from the injected session factory through getCurrentSession, so callers must
 * run where a current session is bound, such as inside the transactional service wired to the bean
 * named saModifyPriceDao. The write methods save, delete, merge, saveOrUpdate or lock the given
 * instance in that session, and the read methods run HQL or criteria queries or a get by id. Each
 * wrapped operation logs at debug, logs any failure at error and rethrows the same
 * RuntimeException, so the surrounding transaction still sees it.
 */
package com.meldavan.scm.sa.order.saprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice;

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
 * A data access object (DAO) providing persistence and search support for
 * SaModifyPrice entities.
 * 
 * @see com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice
 */
@Component("saModifyPriceDao")
public class SaModifyPriceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(SaModifyPriceDao.class);

	/**
	 * Spring injects the bean named sessionFactory here, and setSessionFactory lets code outside
	 * the container supply one instead.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// Returns the session bound to the current context rather than opening a new one, so
		// writes join whatever transaction is active and nothing is flushed here.
		return sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Makes the transient instance persistent in the current session, and the insert may reach the
	 * database only when the session flushes or the transaction commits.
	 */
	public void save(SaModifyPrice transientInstance) {
		log.debug("saving com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SaModifyPrice persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SaModifyPrice findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice instance with id: "
				+ id);
		try {
			SaModifyPrice instance = (SaModifyPrice) getCurrentSession().get("",
					id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SaModifyPrice instance) {
		log.debug("finding com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("")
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

	/**
	 * Builds HQL by splicing propertyName into the query text and binding value as positional
	 * parameter 0, so propertyName must be a mapped property path of SaModifyPrice; for example,
	 * "seqid" yields "...as model where model.seqid= ?".
	 */
	public List findByProperty(String propertyName, SaModifyPrice value) {
		log.debug("finding com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice as model where model."
					+ propertyName + "= ?";
			Query querysaModifyPrice = getCurrentSession().createQuery(
					queryString);
			querysaModifyPrice.setParameter(0, value);
			return querysaModifyPrice.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SaModifyPrice opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every SaModifyPrice row with no filter or paging, so the size of the list grows with
	 * the table.
	 */
	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice instances");
		try {
			String queryString = "from com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice";
			Query querysaModifyPrice = getCurrentSession().createQuery(
					queryString);
			return querysaModifyPrice.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Copies the detached instance's state onto the persistent copy held by the session and
	 * returns that copy, while the argument stays detached, so callers should keep using the
	 * returned object.
	 */
	public SaModifyPrice merge(SaModifyPrice detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice instance");
		try {
			SaModifyPrice result = (SaModifyPrice) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts or updates depending on whether Hibernate sees the instance as new, and
	 * it attaches the instance so its current state is written at flush.
	 */
	public void attachDirty(SaModifyPrice instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Reattaches the instance with LockOptions.NONE, which takes no database lock and treats the
	 * instance as unchanged, so edits made while it was detached are not scheduled for writing.
	 */
	public void attachClean(SaModifyPrice instance) {
		log.debug("attaching clean com.meldavan.scm.sa.order.saprice.domain.SaModifyPrice instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Looks the DAO up by its component name for code that is not wired by injection, and the cast
	 * fails if that bean has another type.
	 */
	public static SaModifyPriceDao getFromApplicationContext(ApplicationContext ctx) {
		return (SaModifyPriceDao) ctx.getBean("saModifyPriceDao");
	}

	/**
	 * Identifies SaModifyPrice as the entity type this DAO serves.
	 */
	public Class getEntityClass() {
		return SaModifyPrice.class;
	}

	public Logger getLog() {
		return log;
	}
}
