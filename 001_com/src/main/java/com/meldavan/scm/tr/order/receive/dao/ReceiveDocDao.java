/*
 * Data access for receive documents through the Hibernate session that PubDao supplies. It offers
 * the usual ReceiveDoc operations (save, delete, get by id, query by example or property, merge,
 * reattach) plus two lookups used when receiving goods: a lot by its number and goods, and storage
 * rows for a store and entry. Every method uses the current session, so calls must run inside the
 * scope that session is bound to. Each method logs a failure and rethrows the same exception.
 */
package com.meldavan.scm.tr.order.receive.dao;

import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.dao.PubDao;
import com.meldavan.scm.tr.order.receive.domain.ReceiveDoc;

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

@Component("receiveDocDao")
public class ReceiveDocDao extends PubDao
{
    private static final Logger log = LoggerFactory.getLogger(ReceiveDocDao.class);
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory)
	{
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Hands back PubDao's current session, which every query and write below goes through.
	 */
	protected Session getCurrentSession()
	{ 
		return super.getCurrentSession();
	}
	
	protected void initDao()
	{
		// do nothing
	}
	/**
	 * The query matches on both lotno and the goods id, so one lot number under different goods
	 * gives different rows. A null goods throws NullPointerException before any query runs.
	 */
	public LotNumber findLotByNo(String lotno, Goods goods) throws Exception{
		try{
			Session session = this.getCurrentSession(); 
			String hql = " from LotNumber as aa where aa.lotno=:lotno and aa.goodsid=:goodsid ";
			Query query = session.createQuery(hql);
			query.setParameter("goodsid",goods.getGoodsid() );
			query.setParameter("lotno", lotno);
			@SuppressWarnings("unchecked")
			List<LotNumber> list = query.list();
			// When several lots match, the first row in the database's unspecified order is
			// returned. No match gives null rather than an exception.
			if(list!=null&&list.size()>0){
				return list.get(0);
			}else{
				return null;
			}
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
	}
	/**
	 * Returns Storage rows for one physical store and entry, limited to storagetype 1. The list is
	 * empty when nothing matches, and the debug message logs only storerid.
	 */
	public List findStrorage(Long storerid,Long entryid)
	{
		log.debug("finding Strorage instance with property: " + "storerid"
					+ ", value: " + storerid);
		try {
			String queryString = "from Storage as model where model.phystoreid=:storerid "
											+" and model.entryid=:entryid and model.storagetype = 1"; 
			Query queryReceiveDoc = this.getCurrentSession().createQuery(
					queryString);
			queryReceiveDoc.setParameter("storerid", storerid);
			queryReceiveDoc.setParameter("entryid", entryid);
			return queryReceiveDoc.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	

	/**
	 * The id is assigned from ReceiveDoc's bms_st_re_doc_seq generator. The insert itself may wait
	 * until the session flushes.
	 */
	public void saveImp(ReceiveDoc transientInstance)
	{
		log.debug("saving ReceiveDoc instance");
		try
		{
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		}
		catch (RuntimeException re)
		{
			log.error("save failed", re);
			throw re;
		}	
	}

	public void deleteImp(ReceiveDoc persistentInstance)
	{
		log.debug("deleting ReceiveDoc instance");
		try
		{
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		}
		catch (RuntimeException re)
		{
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null for an unknown id instead of throwing. If the session has already
	 * loaded the instance, it returns that cached one.
	 */
	public ReceiveDoc findById(Long id)
	{
		log.debug("getting ReceiveDoc instance with id: " + id);
		try
		{
			ReceiveDoc instance = (ReceiveDoc) getCurrentSession().get(
					"com.meldavan.scm.tr.order.receive.domain.ReceiveDoc", id);
			return instance;
		}
		catch (RuntimeException re)
		{
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example skips null-valued properties, so only the fields set on the probe filter
	 * the rows. A probe with every field null matches all ReceiveDoc rows.
	 */
	public List findByExample(ReceiveDoc instance)
	{
		log.debug("finding ReceiveDoc instance by example");
		try
		{
			List results = this.getCurrentSession().createCriteria(
					"com.meldavan.scm.tr.order.receive.domain.ReceiveDoc").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		}
		catch (RuntimeException re)
		{
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name is joined into the HQL text and the value is bound as positional parameter
	 * 0. The name must therefore be a mapped ReceiveDoc property whose type accepts a ReceiveDoc
	 * value.
	 */
	public List findByProperty(String propertyName, ReceiveDoc value)
	{
		log.debug("finding ReceiveDoc instance with property: " + propertyName
				+ ", value: " + value);
		try
		{
			String queryString = "from ReceiveDoc as model where model."
					+ propertyName + "= ?";
			Query queryReceiveDoc = this.getCurrentSession().createQuery(
					queryString);
			queryReceiveDoc.setParameter(0, value);
			return queryReceiveDoc.list();
		}
		catch (RuntimeException re)
		{
			log.error("find by property name failed", re);
			throw re;
		}
	}

	
	public List findByOpcode(ReceiveDoc opcode)
	{
		return findByProperty("", opcode);
	}

	
	
	public List findAll()
	{
		log.debug("finding all ReceiveDoc instances");
		try
		{
			String queryString = "from ReceiveDoc";
			Query queryReceiveDoc = this.getCurrentSession().createQuery(
					queryString);
			return queryReceiveDoc.list();
		}
		catch (RuntimeException re)
		{
			log.error("find all failed", re);
			throw re;
		}
	}

	
	/**
	 * merge copies the detached state onto a session-managed instance and returns that instance.
	 * The argument stays detached, so callers must keep using the returned object.
	 */
	public ReceiveDoc merge(ReceiveDoc detachedInstance)
	{
		log.debug("merging ReceiveDoc instance");
		try
		{
			ReceiveDoc result = (ReceiveDoc) this.getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		}
		catch (RuntimeException re)
		{
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts a transient instance or schedules an update for a detached one,
	 * choosing by its identifier.
	 */
	public void attachDirty(ReceiveDoc instance)
	{
		log.debug("attaching dirty ReceiveDoc instance");
		try
		{
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches the detached instance without a version check or a database
	 * lock.
	 */
	public void attachClean(ReceiveDoc instance)
	{
		log.debug("attaching clean ReceiveDoc instance");
		try
		{ 
			this.getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		}
		catch (RuntimeException re)
		{
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * Get the dao instance from the spring application context.
	 * 
	 * @param ctx the spring application Context
	 * @return request dao
	 */
	public static ReceiveDocDao getFromApplicationContext(ApplicationContext ctx)
	{
		// The name matches this class's @Component value. The cast throws ClassCastException if
		// that bean is of another type.
		return (ReceiveDocDao) ctx.getBean("receiveDocDao");
	}
	
	
	public Class getEntityClass()
	{
		return ReceiveDoc.class;
	}

	
	public Logger getLog()
	{
		return log;
	}
	
}
