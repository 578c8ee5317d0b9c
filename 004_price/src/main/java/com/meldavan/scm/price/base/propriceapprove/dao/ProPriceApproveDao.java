/*
 * Persists and queries ProPriceApprove records through the Hibernate session bound to the current
 * context. Each basic operation logs its start and, if it throws a RuntimeException, logs it and
 * rethrows it unchanged. findByQueryObject extends the inherited query: after the parent returns
 * its matches, it looks up each record's price-change history row and change row by key. It then
 * hangs the related goods, customer, entry and submitter objects on the record, along with a pair
 * of old and new prices. These attached objects live only in memory on the returned instances.
 */
package com.meldavan.scm.price.base.propriceapprove.dao;

import com.meldavan.platform.base.EOTDiffDomain;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.price.base.propriceapprove.domain.ProPriceApprove;
import com.meldavan.scm.price.base.propricemotify.domain.ProPriceMotify;
import com.meldavan.scm.price.base.propricemotify.domain.ProPriceMotifyHis;
import com.meldavan.scm.price.dao.PriceDao;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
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

/**
 * A data access object (DAO) providing persistence and search support for
 * ProPriceApprove entities.
 */
@Component("proPriceApproveDao")
public class ProPriceApproveDao extends PriceDao {
	
	/**
	 * Shared by every method and exposed through getLog.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(ProPriceApproveDao.class);
	/**
	 * Injected by the sessionFactory qualifier. The setter lets code outside Spring supply a
	 * factory instead.
	 */
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * getCurrentSession returns the session bound to the current context, so every method here
	 * must run where such a session is open, typically inside a transaction.
	 */
	@Override
	protected Session getCurrentSession() {
		return this.sessionFactory.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	public void save(ProPriceApprove transientInstance) {
		log.debug("saving ProPriceApprove instance");
		try {
			// Schedules an insert. The id comes from the sequence declared on the entity, and the
			// row is written at flush or commit.
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(ProPriceApprove persistentInstance) {
		log.debug("deleting ProPriceApprove instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	public ProPriceApprove findById(java.lang.Long id) {
		log.debug("getting ProPriceApprove instance with id: " + id);
		try {
			// Hibernate get returns null when no row has this id, so callers must handle a null
			// result.
			ProPriceApprove instance = (ProPriceApprove) getCurrentSession()
					.get("com.meldavan.scm.price.base.propriceapprove.domain.ProPriceApprove", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	public List findByExample(ProPriceApprove instance) {
		log.debug("finding ProPriceApprove instance by example");
		try {
			// Example.create matches on the instance's non-null simple properties and ignores the
			// id, so a blank instance returns every row.
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.price.base.propriceapprove.domain.ProPriceApprove")
					.add(Example.create(instance)).list();
			log
					.debug("find by example successful, result size: "
							+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	
	public List findByProperty(String propertyName, ProPriceApprove value) {
		log.debug("finding ProPriceApprove instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// The property name is pasted into the HQL text, while the value is bound as the
			// single positional parameter. Only names of mapped properties of ProPriceApprove form
			// a valid query.
			String queryString = "from ProPriceApprove as model where model."
					+ propertyName + "= ?";
			Query queryProPriceApprove = getCurrentSession().createQuery(queryString);
			queryProPriceApprove.setParameter(0, value);
			return queryProPriceApprove.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	public List findByOpcode(ProPriceApprove opcode) {
		return findByProperty("", opcode);
	}
	public List findAll() {
		log.debug("finding all ProPriceApprove instances");
		try {
			String queryString = "from ProPriceApprove";
			Query queryProPriceApprove = getCurrentSession().createQuery(queryString);
			return queryProPriceApprove.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	public ProPriceApprove merge(ProPriceApprove detachedInstance) {
		log.debug("merging ProPriceApprove instance");
		try {
			// Copies the detached instance's state onto the managed instance with the same id.
			// Callers must continue with the returned object, because the argument stays detached.
			ProPriceApprove result = (ProPriceApprove) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	public void attachDirty(ProPriceApprove instance) {
		log.debug("attaching dirty ProPriceApprove instance");
		try {
			// Inserts when the instance has no id and updates otherwise.
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(ProPriceApprove instance) {
		log.debug("attaching clean ProPriceApprove instance");
		try {
			// LockOptions.NONE reattaches the instance to the session without a version check or
			// database lock. Its unsaved changes are not scheduled for update.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * For callers outside injection. It fetches this DAO by its component name.
	 */
	public static ProPriceApproveDao getFromApplicationContext(ApplicationContext ctx) {
		return (ProPriceApproveDao) ctx.getBean("proPriceApproveDao");
	}
	
	public Class getEntityClass() {
		return ProPriceApprove.class;
	}
	/**
	 * 为当前对象扩展部分属性
	 * 
	 */
	@Override
	public List findByQueryObject(List<HighQuery> Querylist) {

		// The parent performs the query built from the HighQuery conditions. This method only
		// decorates each returned record.
		List<ProPriceApprove> resultList = super.findByQueryObject(Querylist);
		// 防止抛出空指针异常
		if (resultList == null || resultList.size() < 0)
			return resultList;

		// Each record needs six findByPK lookups, so cost grows linearly with the result size. A
		// record missing prid, motifyid, motifyhisid, its history row, its change row or the
		// change row's entryid is left with null associations and no price pair, yet stays in the
		// result.
		for (ProPriceApprove proPriceApprove : resultList) {
			Long prid = proPriceApprove.getPrid();

			if (prid == null)
				continue;

			Long motifyid = proPriceApprove.getMotifyid();
			if (motifyid == null)
				continue;

			Long motifyhisid = proPriceApprove.getMotifyhisid();
			if (motifyhisid == null)
				continue;
			// 在ProPriceMotifyHis表中通过motifyhisid得到期初的价格
			ProPriceMotifyHis proPriceMotifyHis = (ProPriceMotifyHis) findByPK(
					ProPriceMotifyHis.class, "pkid",
					motifyhisid);
			if (proPriceMotifyHis == null)
				continue;
			// 通过motifyid在ProPriceMotify表中得到变更记录
			ProPriceMotify proPriceMotify = (ProPriceMotify) findByPK(
					ProPriceMotify.class, "pkid",
					motifyid);
			if (proPriceMotify == null)
				continue;

			Long entryid = proPriceMotify.getEntryid();
			if (entryid == null)
				continue;

			Long inputmanid = proPriceApprove.getInputmanid();
			// Goods, customer and entry come from the change row, not from the approval record's
			// own goodsid, customid and entryid columns.
			Long goodsid = proPriceMotify.getGoodsid();
			Long customid = proPriceMotify.getCustomid();

			Goods goods = (Goods)findByPK(Goods.class, "goodsid", goodsid);/* 商品表 */
			proPriceApprove.setGoods(goods);
			
			Customer customer = (Customer)findByPK(Customer.class, "customid", customid);/* 客户表 */
			Entry entry = (Entry) findByPK(Entry.class, "entryid", entryid); /* 项目表 */
			Employee inputMan = (Employee) findByPK(Employee.class, "employeeId", inputmanid);/*提交人*/
			
			//通过上面的方法已经查询出了这个对象，再通过get或者set的方式添加到对象上
			proPriceApprove.setCustomer(customer);
			proPriceApprove.setInputMan(inputMan);
			proPriceApprove.setEntry(entry);
			
			// The first argument is the starting price from the history row and the second is the
			// changed price. For example, a history price of 10 and a change price of 12 give the
			// pair (10, 12).
			proPriceApprove.setPriceModify(new EOTDiffDomain(//增加价格比较对象
					proPriceMotifyHis.getPrice(), proPriceMotify.getPrice()));
		
		}
		
		return resultList;
	}
	
	public Logger getLog() {
		return log;
	}
}
