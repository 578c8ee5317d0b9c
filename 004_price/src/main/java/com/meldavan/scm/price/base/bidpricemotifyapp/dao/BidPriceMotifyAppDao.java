/*
 * Hibernate data access for bid price approval records, using the current session from PriceDao.
 * Each single-entity operation logs at debug, and on a RuntimeException logs at error and rethrows
 * it, so callers and any surrounding transaction still see the failure. findByQueryObject runs the
 * parent's query and then fills in related goods, employees and a price difference for each row.
 */
package com.meldavan.scm.price.base.bidpricemotifyapp.dao;

import com.meldavan.platform.base.EOTDiffDomain;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.price.base.bidpricemotify.domain.BidPriceMotify;
import com.meldavan.scm.price.base.bidpricemotify.domain.BidPriceMotifyHis;
import com.meldavan.scm.price.base.bidpricemotifyapp.domain.BidPriceMotifyApp;
import com.meldavan.scm.price.dao.PriceDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;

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

@Component("bidPriceMotifyAppDao")
public class BidPriceMotifyAppDao extends PriceDao {
	private static final Logger log = LoggerFactory
			.getLogger(BidPriceMotifyAppDao.class);

	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * Persists a new instance in the current session; the insert can wait until flush or commit.
	 */
	public void save(BidPriceMotifyApp transientInstance) {
		log.debug("saving BidPriceMotifyApp instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(BidPriceMotifyApp persistentInstance) {
		log.debug("deleting BidPriceMotifyApp instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must handle null.
	 */
	public BidPriceMotifyApp findById(java.lang.Long id) {
		log.debug("getting BidPriceMotifyApp instance with id: " + id);
		try {
			BidPriceMotifyApp instance = (BidPriceMotifyApp) getCurrentSession()
					.get("com.meldavan.scm.price.base.bidpricemotifyapp.domain.BidPriceMotifyApp",
							id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches on the example's non-null, non-identifier properties, so an id set on
	 * the example has no effect.
	 */
	public List findByExample(BidPriceMotifyApp instance) {
		log.debug("finding BidPriceMotifyApp instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.price.base.bidpricemotifyapp.domain.BidPriceMotifyApp")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	public List findByProperty(String propertyName, BidPriceMotifyApp value) {
		log.debug("finding BidPriceMotifyApp instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from BidPriceMotifyApp as model where model."
					+ propertyName + "= ?";
			Query queryBidPriceMotifyApp = getCurrentSession().createQuery(
					queryString);
			queryBidPriceMotifyApp.setParameter(0, value);
			return queryBidPriceMotifyApp.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(BidPriceMotifyApp opcode) {
		return findByProperty("", opcode);
	}

	public List findAll() {
		log.debug("finding all BidPriceMotifyApp instances");
		try {
			String queryString = "from BidPriceMotifyApp";
			Query queryBidPriceMotifyApp = getCurrentSession().createQuery(
					queryString);
			return queryBidPriceMotifyApp.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * The returned object is the session-managed copy; the argument stays detached, so callers
	 * should use the return value.
	 */
	public BidPriceMotifyApp merge(BidPriceMotifyApp detachedInstance) {
		log.debug("merging BidPriceMotifyApp instance");
		try {
			BidPriceMotifyApp result = (BidPriceMotifyApp) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate either inserts or updates depending on whether the instance is seen as new, and
	 * attaches it to the session.
	 */
	public void attachDirty(BidPriceMotifyApp instance) {
		log.debug("attaching dirty BidPriceMotifyApp instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Locking with LockOptions.NONE reattaches an unchanged instance without issuing an update or
	 * taking a database lock.
	 */
	public void attachClean(BidPriceMotifyApp instance) {
		log.debug("attaching clean BidPriceMotifyApp instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static BidPriceMotifyAppDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (BidPriceMotifyAppDao) ctx.getBean("bidPriceMotifyAppDao");
	}

	/**
	 * Tells PriceDao which entity class its generic queries target.
	 */
	@Override
	public Class getEntityClass() {
		return BidPriceMotifyApp.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

	/**
	 * Rows without a biddtlid are returned untouched. Goods and people are filled in before the
	 * motifyid checks, so those later checks never skip them. A price difference is set only when
	 * motifyid, motifyhisid, the history record and the current record all exist.
	 */
	@Override
	public List findByQueryObject(List<HighQuery> Querylist) {
		List<BidPriceMotifyApp> resultList = super.findByQueryObject(Querylist);

		if (resultList == null || resultList.size() < 0) {
			return resultList;
		}

		for (BidPriceMotifyApp bidPriceMotifyApp : resultList) {
			Long biddtlid = bidPriceMotifyApp.getBiddtlid();
			if (biddtlid == null) {
				continue;
			}

			Long goodsid = bidPriceMotifyApp.getGoodsid();
			// Each lookup runs once per row, so a list of n rows can issue up to five findByPK
			// calls per row.
			if (goodsid != null) {
				Goods goods = (Goods) this.findByPK(Goods.class, "goodsid",
						goodsid);
				bidPriceMotifyApp.setGoods(goods);
			}

			Long inputManid = bidPriceMotifyApp.getInputmanid();
			if (inputManid != null) {
				Employee inputMan = (Employee) this.findByPK(Employee.class,
						"employeeId", inputManid);
				bidPriceMotifyApp.setInputMan(inputMan);
			}

			Long approvemanid = bidPriceMotifyApp.getApprovemanid();
			if (approvemanid != null) {
				Employee approveMan = (Employee) this.findByPK(
						Employee.class, "employeeId", approvemanid);
				bidPriceMotifyApp.setApproveMan(approveMan);
			}

			// For example, a row with goodsid and inputmanid set but motifyhisid null gets its
			// goods and input man, while pricemodify stays unset.
			Long motifyid = bidPriceMotifyApp.getMotifyid();
			if (motifyid == null) {
				continue;
			}

			Long motifyhisid = bidPriceMotifyApp.getMotifyhisid();
			if (motifyhisid == null) {
				continue;
			}

			BidPriceMotifyHis bidPriceMotifyHis = (BidPriceMotifyHis) this
					.findByPK(BidPriceMotifyHis.class, "pkid", motifyhisid);

			if (bidPriceMotifyHis == null) {
				continue;
			}

			BidPriceMotify bidPriceMotify = (BidPriceMotify) this.findByPK(
					BidPriceMotify.class, "pkid", motifyid);
			if (bidPriceMotify == null) {
				continue;
			}

			// The history price comes first and the current price second in the EOTDiffDomain, so
			// the pair reads as old value then new value.
			bidPriceMotifyApp.setPricemodify(new EOTDiffDomain(bidPriceMotifyHis
					.getPrice(), bidPriceMotify.getPrice()));
		}

		return resultList;
	}
}
