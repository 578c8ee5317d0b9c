/*
 * Gives Hibernate data access for GoodsLicenseApprove records, with basic save/delete/find/merge
 * helpers that log and rethrow any RuntimeException. Its main logic, findByQueryObject, enriches
 * each approval row from two records: the licence-change history record (GoodsLicenseMotifyHis)
 * and the current change record (GoodsLicenseMotify). It pairs each field's history value with its
 * current value, resolves approver, input employee, goods, factory and licence type, and applies a
 * goods-id filter the generic query cannot express. Rows whose linked records are missing are
 * dropped.
 */
package com.meldavan.scm.gsp.base.goodslicenseapprove.dao;

import com.meldavan.platform.base.EOTDiffDomain;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.scm.gsp.base.goodslicenseapprove.domain.GoodsLicenseApprove;
import com.meldavan.scm.gsp.base.goodslicensemotify.domain.GoodsLicenseMotify;
import com.meldavan.scm.gsp.base.goodslicensemotify.domain.GoodsLicenseMotifyHis;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.dao.GspDao;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;

import java.util.ArrayList;
import java.util.Date;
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

@Component("goodsLicenseApproveDao")
public class GoodsLicenseApproveDao 
	extends GspDao{
	private static final Logger log = LoggerFactory.getLogger(GoodsLicenseApproveDao.class);
	/**
	 * The methods here get their session from the inherited getCurrentSession rather than reading
	 * this field directly.
	 */
	@Autowired    
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;
	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}
	protected void initDao() {
	}
	/**
	 * Like the other helpers, this logs and rethrows the original RuntimeException, so the
	 * caller's transaction handling sees the unchanged error.
	 */
	public void save(GoodsLicenseApprove transientInstance) {
		log.debug("saving GoodsLicenseApprove instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}
	public void delete(GoodsLicenseApprove persistentInstance) {
		log.debug("deleting GoodsLicenseApprove instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}
	public GoodsLicenseApprove findById(
			java.lang.Long id) {
		log.debug("getting GoodsLicenseApprove instance with id: " + id);
		try {
			GoodsLicenseApprove instance = 
				(GoodsLicenseApprove) getCurrentSession()
					.get("com.meldavan.scm.gsp.base.goodslicenseapprove.domain.GoodsLicenseApprove",
							id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}
	/**
	 * Hibernate's Example matches on the instance's non-null, non-identifier properties, so an
	 * instance with every property null matches all rows.
	 */
	public List findByExample(GoodsLicenseApprove instance) {
		log.debug("finding GoodsLicenseApprove instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.gsp.base.goodslicenseapprove.domain.GoodsLicenseApprove")
					.add(Example.create(instance))
					.list();
			log.debug("find by example successful, result size: " + results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}
	public List findByProperty(String propertyName, GoodsLicenseApprove value) {
		log.debug("finding GoodsLicenseApprove instance with property: " + propertyName
				+ ", value: " + value);
		try {
			// The property name is spliced into the HQL text and must name a mapped property of
			// GoodsLicenseApprove; only the value is bound, as positional parameter 0.
			String queryString = "from GoodsLicenseApprove as model where model."
					+ propertyName + "= ?";
			Query queryGoodsLicenseApprove = getCurrentSession().createQuery(queryString);
			queryGoodsLicenseApprove.setParameter(0, value);
			return queryGoodsLicenseApprove.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}
	public List findByOpcode(GoodsLicenseApprove opcode) {
		return findByProperty("", opcode);
	}
	public List findAll() {
		log.debug("finding all GoodsLicenseApprove instances");
		try {
			String queryString = "from GoodsLicenseApprove";
			Query queryGoodsLicenseApprove = getCurrentSession().createQuery(queryString);
			return queryGoodsLicenseApprove.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}
	public GoodsLicenseApprove merge(GoodsLicenseApprove detachedInstance) {
		log.debug("merging GoodsLicenseApprove instance");
		try {
			GoodsLicenseApprove result = (GoodsLicenseApprove) getCurrentSession()
					.merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}
	/**
	 * saveOrUpdate inserts or updates depending on whether the instance's identifier marks it as
	 * new.
	 */
	public void attachDirty(GoodsLicenseApprove instance) {
		log.debug("attaching dirty GoodsLicenseApprove instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	/**
	 * LockOptions.NONE reattaches a detached instance to the session without taking a database
	 * lock.
	 */
	public void attachClean(GoodsLicenseApprove instance) {
		log.debug("attaching clean GoodsLicenseApprove instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}
	public static GoodsLicenseApproveDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (GoodsLicenseApproveDao) ctx.getBean("goodsLicenseApproveDao");
	}
	public Class getEntityClass() {
		return GoodsLicenseApprove.class;
	}
	public Logger getLog() {
		return log;
	}
	/**
	 * Returns approval rows that meet the query conditions and have every linked record present,
	 * each carrying before/after diff values and resolved names; the result is never null.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List findByQueryObject(List<HighQuery> Querylist) {
		List<Long> list = new ArrayList<Long>();
		//老逻辑：goodsid是goodslicensemotifyhislist里的，不是goodsApprove对象的
		for (HighQuery hq : Querylist) {
			if ("goodsid".equals(hq.getFieldname())) {
				list = (List)hq.getValue1();
				Querylist.remove(hq);
				break;
			}
		}
		// The parent method runs the remaining conditions against GoodsLicenseApprove itself.
		List<GoodsLicenseApprove> resultList = super.findByQueryObject(Querylist);
		List<GoodsLicenseApprove> resultList2 = new ArrayList<GoodsLicenseApprove>();
		if (resultList != null && resultList.size() >= 0) {
			for (GoodsLicenseApprove goodsLicenseApprove : resultList) {

				// Each of the three link ids must be present and both change records must load;
				// otherwise the row is left out of the result.
				Long licenseid = goodsLicenseApprove.getLicenseid();
				if (licenseid == null) {
					continue;
				}
				Long motifyid = goodsLicenseApprove.getMotifyid();
				if (motifyid == null) {
					continue;
				}
				Long motifyhisid = goodsLicenseApprove.getMotifyhisid();
				if (motifyhisid == null) {
					continue;
				}
				GoodsLicenseMotifyHis goodsLicenseMotifyHis = (GoodsLicenseMotifyHis) findByPK(
						GoodsLicenseMotifyHis.class, "pkid", motifyhisid);
				if(goodsLicenseMotifyHis==null){
					continue;
				}
				GoodsLicenseMotify goodslicensemotify = (GoodsLicenseMotify) this.findByPK(
						GoodsLicenseMotify.class, "pkid", motifyid);
				if(goodslicensemotify==null ){
					continue;
				}
				// The approver comes through the history record's approveid, joined to Employee on
				// approvemanid, and the first match is used. Query errors are printed and
				// swallowed, so the row is still returned, just without an approver.
				Long approveid = goodsLicenseMotifyHis.getApproveid();
				if(approveid!=null){
					String hql = "select emp from GoodsLicenseApprove as app,Employee emp where app.approvemanid =emp.employeeId and app.approveid="+approveid;
					List approveManList;
					try {
						approveManList = executeHqlSelect(hql);
						if(approveManList!=null && approveManList.size()>0){
							Employee approveMan = (Employee)approveManList.get(0);
							goodsLicenseApprove.setApproveMan(approveMan);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				Long hisinputmanid  = goodsLicenseMotifyHis.getInputmanid();
				if(hisinputmanid!=null){
					Employee inputMan = (Employee) this.findByPK(Employee.class, "employeeId", hisinputmanid);
					goodsLicenseApprove.setInputMan(inputMan);
				}
				
				// Every EOTDiffDomain takes the history value first and the current change
				// record's value second, giving a before/after pair per field.
				goodsLicenseApprove.setLicensecodemodify(new EOTDiffDomain(goodsLicenseMotifyHis.getLicensecode(),	//首营票据号
						goodslicensemotify.getLicensecode()));
				goodsLicenseApprove.setMaincontentmodify(new EOTDiffDomain(goodsLicenseMotifyHis.getMaincontent(),	//首营内容
						goodslicensemotify.getMaincontent()));
				goodsLicenseApprove.setMemomodify(new EOTDiffDomain(goodsLicenseMotifyHis.getMemo(),				//首营意见
						goodslicensemotify.getMemo()));
				goodsLicenseApprove.setSigndatemodify(new EOTDiffDomain(goodsLicenseMotifyHis.getSigndate(),
						goodslicensemotify.getSigndate()));
				goodsLicenseApprove.setSigndepartmentmodify(new EOTDiffDomain(goodsLicenseMotifyHis.getSigndepartment(),
						goodslicensemotify.getSigndepartment()));
				goodsLicenseApprove.setStopreasonmodify(new EOTDiffDomain(goodsLicenseMotifyHis.getStopreason(),
						goodslicensemotify.getStopreason()));
				goodsLicenseApprove.setValidenddatemodify(new EOTDiffDomain(goodsLicenseMotifyHis.getValidenddate(),
						goodslicensemotify.getValidenddate()));
				
				Date fromvalidondate = goodsLicenseMotifyHis.getValidondate();
				Date tovalidondate = goodslicensemotify.getValidondate();
				EOTDiffDomain validondatemodify = new EOTDiffDomain(
						fromvalidondate, tovalidondate);
				goodsLicenseApprove.setValidondatemodify(validondatemodify);
				goodsLicenseApprove.setUsestatusmodify(new EOTDiffDomain(goodsLicenseMotifyHis.getUsestatus(),
						goodslicensemotify.getUsestatus()));
				
				//用于商品查询过滤
				goodsLicenseApprove.setGoodsid(goodsLicenseMotifyHis.getGoodsid());
				// The goods row is looked up before the filter check, so the lookup also runs for
				// rows the filter then drops.
				Goods goods = (Goods)findByPK(Goods.class,"goodsid",goodsLicenseMotifyHis.getGoodsid());
				// The filter applies only when the extracted id list is non-empty. For example,
				// with ids [5, 7] a row whose history goods id is 9 is skipped, while an empty
				// list keeps all rows.
				if (list!=null&&list.size()>0) {
					if (!list.contains(goodsLicenseMotifyHis.getGoodsid())) {
						continue;
					}
				}
				// Goods name and type come from the goods row, and the factory name comes from the
				// factory found through the goods' factoryid.
				if (goods != null) {
					goodsLicenseApprove.setGoodsname((goods).getGoodsname());
					goodsLicenseApprove.setGoodstype((goods).getGoodstype());
					Long factoryid = goods.getFactoryid();
					Factory factory = (Factory) findByPK(Factory.class, "factoryid", factoryid);
					goodsLicenseApprove.setFactoryname(factory.getFactoryname());
				}
				Long licensetypeid = goodsLicenseMotifyHis.getLicensetypeid();
				// The licence type comes from the history record; if it is not found, the licence
				// name is left unset but the row is still kept.
				LicenseType licenseType = (LicenseType)findByPK(LicenseType.class,"licensetypeid",licensetypeid);
				if(licenseType!=null){
					goodsLicenseApprove.setLicensename((licenseType).getLicensename());
				}
				// A row is added only after passing every earlier check.
				resultList2.add(goodsLicenseApprove);
			}
			return resultList2;
		}
		// This is reached only when the parent query returns null, and then gives an empty list.
		return resultList2;
	}
}
