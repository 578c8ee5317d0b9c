/*
 * Hibernate data access for GenSaSendItem, registered as the genSaSendItemDao bean. Every method
 * works on the session returned by the inherited getCurrentSession, so callers must run inside the
 * session and transaction it belongs to. Each operation logs at debug level. On a RuntimeException
 * it logs the error and rethrows it unchanged, so callers see Hibernate's exceptions directly.
 */
package com.meldavan.scm.zw.gensasend.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.zw.gensasend.domain.GenSaSendItem;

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
 * 该DAO Bean由类路径扫描查找到，名称为genSaSendItemDao<br>
 * 此类是DAO,Dao负责POJO持久化工作，与数据库打交道<br>
 * PS:<u>此类作服务器端DAO使用</u>
 */
@Component("genSaSendItemDao")
public class GenSaSendItemDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory
			.getLogger(GenSaSendItemDao.class);
	/**
	 * Injected under the sessionFactory qualifier; the methods here reach the database through the
	 * inherited getCurrentSession, not through this field.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	@Override
	protected void initDao() {

	}

	public void save(GenSaSendItem transientInstance) {
		log.debug("saving com.meldavan.scm.zw.gensasend.domain.GenSaSendItem instance");
		try {
			// save makes a transient item persistent in the current session, and the insert may
			// wait until the session flushes.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(GenSaSendItem persistentInstance) {
		log.debug("deleting com.meldavan.scm.zw.gensasend.domain.GenSaSendItem instance");
		try {
			// The removal is applied when the session flushes.
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public GenSaSendItem findById(java.lang.Long id) {
		log.debug("getting com.meldavan.scm.zw.gensasend.domain.GenSaSendItem instance with id: "
				+ id);
		try {
			// get returns null when no row has this id, instead of throwing.
			GenSaSendItem instance = (GenSaSendItem) getCurrentSession().get(
					"com.meldavan.scm.zw.gensasend.domain.GenSaSendItem", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(GenSaSendItem instance) {
		log.debug("finding com.meldavan.scm.zw.gensasend.domain.GenSaSendItem instance by example");
		try {
			// Example.create matches on the example's non-null properties and ignores its
			// identifier and associations.
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.zw.gensasend.domain.GenSaSendItem")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, GenSaSendItem value) {
		log.debug("finding com.meldavan.scm.zw.gensasend.domain.GenSaSendItem instance with property: "
				+ propertyName + ", value: " + value);
		try {
			// The property name is joined into the HQL text, while the value is bound to
			// positional parameter 0; for example, propertyName usemm gives "where model.usemm=
			// ?".
			String queryString = "from com.meldavan.scm.zw.gensasend.domain.GenSaSendItem as model where model."
					+ propertyName + "= ?";
			Query querygenSaSendItem = getCurrentSession()
					.createQuery(queryString);
			querygenSaSendItem.setParameter(0, value);
			return querygenSaSendItem.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(GenSaSendItem opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all com.meldavan.scm.zw.gensasend.domain.GenSaSendItem instances");
		try {
			// Returns every GenSaSendItem row, with no filter or ordering.
			String queryString = "from com.meldavan.scm.zw.gensasend.domain.GenSaSendItem";
			Query querygenSaSendItem = getCurrentSession()
					.createQuery(queryString);
			return querygenSaSendItem.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public GenSaSendItem merge(GenSaSendItem detachedInstance) {
		log.debug("merging com.meldavan.scm.zw.gensasend.domain.GenSaSendItem instance");
		try {
			// merge copies the detached item's state onto the session's persistent copy and
			// returns that copy; the argument itself stays detached.
			GenSaSendItem result = (GenSaSendItem) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(GenSaSendItem instance) {
		log.debug("attaching dirty com.meldavan.scm.zw.gensasend.domain.GenSaSendItem instance");
		try {
			// saveOrUpdate inserts the item if it looks transient, otherwise updates it, and
			// attaches it to the session either way.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(GenSaSendItem instance) {
		log.debug("attaching clean com.meldavan.scm.zw.gensasend.domain.GenSaSendItem instance");
		try {
			// Locking with LockOptions.NONE reattaches an unmodified detached item with no version
			// check and no database lock.
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static GenSaSendItemDao getFromApplicationContext(
			ApplicationContext ctx) {
		// Looks the DAO up by its bean name in the given context.
		return (GenSaSendItemDao) ctx.getBean("genSaSendItemDao");
	}

	@Override
	public Class getEntityClass() {
		// Reports GenSaSendItem as the entity class this DAO manages.
		return GenSaSendItem.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
