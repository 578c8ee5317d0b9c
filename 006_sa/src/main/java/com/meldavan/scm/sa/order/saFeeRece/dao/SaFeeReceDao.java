/*
 * Hibernate data access for SaFeeRece header rows, published as the Spring bean "saFeeReceDao".
 * Every operation obtains the session bound to the current context and performs a single Hibernate
 * call. Failures are logged and the same RuntimeException is rethrown unchanged. No state is held
 * between calls besides the SessionFactory, and transaction boundaries belong to the caller.
 */
package com.meldavan.scm.sa.order.saFeeRece.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece;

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
* 收款单（非销售）
*/
@Component(value = "saFeeReceDao")
public class SaFeeReceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SaFeeReceDao.class);

	/**
	 * Injected by Spring. The setter allows manual wiring, and the factory must exist before the
	 * first data call, or getCurrentSession fails with a NullPointerException.
	 */
	@Autowired
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	protected Session getCurrentSession() {
		// All methods go through this call, so within one context they reuse the same session and
		// see each other's unflushed changes.
		return sessionFactory.getCurrentSession();
	}

	/**
	 * The base class expects this hook; nothing needs preparing, since the factory is injected.
	 */
	protected void initDao() {
		// do nothing
	}

	public void save(SaFeeRece transientInstance) {
		log.debug("saving com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece instance");
		try {
			// Hibernate draws the new receiveid from BMS_SA_FEE_RECEIVE_seq; the row may not reach
			// the database until flush.
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(SaFeeRece persistentInstance) {
		log.debug("deleting com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece instance");
		try {
			// Removes only the header row; nothing here touches the FeeRecDtl rows that carry this
			// receiveid.
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public SaFeeRece findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece instance with id: "
				+ id);
		try {
			SaFeeRece instance = (SaFeeRece) this.getCurrentSession().get("",id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(SaFeeRece instance) {
		log.debug("finding com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece instance by example");
		try {
			List results = this.getCurrentSession()
					.createCriteria("")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, SaFeeRece value) {
		log.debug("finding com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name becomes part of the HQL text and must name a mapped SaFeeRece
			// property. The value goes in as positional parameter 0; with "memo" the query ends
			// "where model.memo= ?".
			String queryString = "from com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece as model where model."
					+ propertyName + "= ?";
			Query querysaFeeRece = this.getCurrentSession().createQuery(
					queryString);
			querysaFeeRece.setParameter(0, value);
			return querysaFeeRece.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SaFeeRece opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece instances");
		try {
			// Returns all header rows in one unbounded list.
			String queryString = "from com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece";
			Query querysaFeeRece = this.getCurrentSession().createQuery(queryString);
			return querysaFeeRece.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public SaFeeRece merge(SaFeeRece detachedInstance) {
		log.debug("merging com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece instance");
		try {
			// Hands back the persistent copy; the detached argument is not attached, so callers
			// should keep using the result.
			SaFeeRece result = (SaFeeRece) this.getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(SaFeeRece instance) {
		log.debug("attaching dirty com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece instance");
		try {
			// Chooses insert or update from the instance's id state and attaches it to the
			// session.
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	@SuppressWarnings("deprecation")
	public void attachClean(SaFeeRece instance) {
		log.debug("attaching clean com.meldavan.scm.sa.order.saFeeRece.domain.SaFeeRece instance");
		try {
			// Reassociates the object with no lock taken and no version check. It assumes the
			// object is unchanged, since earlier edits are not flushed by this call.
			this.getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static SaFeeReceDao getFromApplicationContext(ApplicationContext ctx) {
		// Fetches the bean by the name declared in @Component; the cast fails if another bean
		// holds that name.
		return (SaFeeReceDao) ctx.getBean("saFeeReceDao");
	}

	public Class getEntityClass() {
		return SaFeeRece.class;
	}

	public Logger getLog() {
		return log;
	}
}
