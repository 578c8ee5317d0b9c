/*
 * Hibernate data access for GoodsApprove records, built on the session supplied by PubDao. Plain
 * save, delete, find, merge and attach wrappers log each step and rethrow any runtime failure
 * unchanged. findByQueryObject runs the base query, then enriches every result in place: it loads
 * the related goods and the two employees, and it loads the history and modification snapshots of
 * the goods. From those snapshots it fills one old/new diff pair per field. Factory and
 * license-class lookups go through helpers that return empty objects instead of null, so the diff
 * code can read names without null checks.
 */
package com.meldavan.scm.pub.base.goodsapprove.dao;

import com.meldavan.platform.base.EOTDiffDomain;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goodsapprove.domain.GoodsApprove;
import com.meldavan.scm.pub.base.goodshis.domain.GoodsHis;
import com.meldavan.scm.pub.base.goodsmodify.domain.GoodsModify;
import com.meldavan.scm.pub.dao.PubDao;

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
 * GoodsApprove entities.
 */
@Component("goodsApproveDao")
public class GoodsApproveDao extends PubDao{
	/**
	 * Static logger that is also exposed to the base class through getLog, so base-class messages
	 * are logged under this class.
	 */
	private static final Logger log = LoggerFactory.getLogger(GoodsApproveDao.class);
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	/**
	 * Every method here obtains its session through this accessor, which simply delegates to
	 * PubDao.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	}

	protected void initDao() {
		// do nothing
	}

	/**
	 * The Hibernate save makes the transient instance persistent in the current session; the
	 * exception is rethrown as-is, so callers see the original failure.
	 */
	public void saveImp(GoodsApprove transientInstance) {
		log.debug("saving GoodsApprove instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	/**
	 * The instance must be associated with, or attachable to, the current session for Hibernate to
	 * schedule its deletion.
	 */
	public void deleteImp(GoodsApprove persistentInstance) {
		log.debug("deleting GoodsApprove instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}


	

	/**
	 * Session.get returns null when no row has this id, rather than a proxy, so callers must check
	 * for null.
	 */
	public GoodsApprove findById(java.lang.Long id) {
		log.debug("getting GoodsApprove instance with id: " + id);
		try {
			GoodsApprove instance = (GoodsApprove) getCurrentSession()
					.get("com.meldavan.scm.pub.base.goodsapprove.domain.GoodsApprove", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example matches on the instance's non-null simple properties; the identifier and
	 * associations are ignored, so an all-null example matches every row.
	 */
	public List findByExample(GoodsApprove instance) {
		log.debug("finding GoodsApprove instance by example");
		try {
			List results = getCurrentSession().createCriteria(
					"com.meldavan.scm.pub.base.goodsapprove.domain.GoodsApprove").add(
					Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * propertyName is spliced into the HQL as a path on "model", while value is bound as
	 * positional parameter 0; the name must be a mapped property of GoodsApprove or the query
	 * fails to parse.
	 */
	public List findByProperty(String propertyName, GoodsApprove value) {
		log.debug("finding GoodsApprove instance with property: " + propertyName
				+ ", value: " + value);
		try {
			String queryString = "from GoodsApprove as model where model."
					+ propertyName + "= ?";
			Query queryGoodsApprove = getCurrentSession().createQuery(queryString);
			queryGoodsApprove.setParameter(0, value);
			return queryGoodsApprove.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(GoodsApprove opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every GoodsApprove row at once, with no paging.
	 */
	public List findAll() {
		log.debug("finding all GoodsApprove instances");
		try {
			String queryString = "from GoodsApprove";
			Query queryGoodsApprove = getCurrentSession().createQuery(queryString);
			return queryGoodsApprove.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Merge copies the detached state onto the session's managed instance and returns that managed
	 * copy; the argument itself stays detached.
	 */
	public GoodsApprove merge(GoodsApprove detachedInstance) {
		log.debug("merging GoodsApprove instance");
		try {
			GoodsApprove result = (GoodsApprove) 
				getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts when the instance looks unsaved and otherwise schedules an update, and
	 * it reattaches the instance to the session.
	 */
	public void attachDirty(GoodsApprove instance) {
		log.debug("attaching dirty GoodsApprove instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * A lock request with LockOptions.NONE only reassociates the instance with the session, with
	 * no database lock and no version check.
	 */
	public void attachClean(GoodsApprove instance) {
		log.debug("attaching clean GoodsApprove instance");
		try {
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(
					instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	
	public static GoodsApproveDao getFromApplicationContext(ApplicationContext ctx) {
    	return (GoodsApproveDao) ctx.getBean("goodsApproveDao");
	}

	
	/**
	 * @return the entityClass
	 */
	@Override
	public Class getEntityClass() {
		return GoodsApprove.class;
	}

	
	/**
	 * @return the log
	 */
	@Override
	public Logger getLog() {
		return log;
	}

	@Override
	public List findByQueryObject(List<HighQuery> querylist) {
		// Base-class query results; each element is mutated below and the same list is returned.
		List<GoodsApprove> goodsApproveList = super.findByQueryObject(querylist);
		if (!ObjectHelper.isNULL(goodsApproveList)) {
			for(GoodsApprove goodsApprove:goodsApproveList){
				//货品对象
				Long goodsid = goodsApprove.getGoodsid();
				Goods goods = (Goods) findByPK(Goods.class,"goodsid", goodsid);
				goodsApprove.setGoods(goods);
				//录入人
				Long inputmanid = goodsApprove.getInputmanid();
				Employee inputMan = (Employee) findByPK(Employee.class,"employeeId", inputmanid);
				goodsApprove.setInputMan(inputMan);
				//审批人
				Long approvemanid = goodsApprove.getApprovemanid();
				Employee approveMan = (Employee) findByPK(Employee.class,"employeeId", approvemanid);
				goodsApprove.setApproveMan(approveMan);
				//HIS变化的主键PKID
				Long hisgoodspkid = goodsApprove.getHisgoodspkid();
				//申请后的主键PKID
				Long modifygoodspkid = goodsApprove.getModifygoodspkid();
				GoodsHis goodsHis=null;
				GoodsModify goodsModify=null;
				// All three ids are required; if any is null, none of the diff fields are set for
				// this row and they keep whatever values they held before.
				if(!ObjectHelper.isNULL(goodsid)&&!ObjectHelper.isNULL(hisgoodspkid)&&!ObjectHelper.isNULL(modifygoodspkid)){
					goodsHis = (GoodsHis) findByPK(GoodsHis.class,"pkid",hisgoodspkid);
					goodsModify = (GoodsModify) findByPK(GoodsModify.class,"pkid",modifygoodspkid);
					
					// Both snapshots must exist; if either is missing, the diff fields stay unset
					// even though the ids were present.
					if (!ObjectHelper.isNULL(goodsHis)&&!ObjectHelper.isNULL(goodsModify)) {
						// Every EOTDiffDomain receives the history value first and the
						// modification value second, e.g. a name change shows as (old name, new
						// name).
						goodsApprove.setDiff_goodsname(new EOTDiffDomain(goodsHis.getGoodsname(),goodsModify.getGoodsname()));//商品名
						goodsApprove.setDiff_opcode(new EOTDiffDomain(goodsHis.getOpcode(),goodsModify.getOpcode()));//货品编号
						goodsApprove.setDiff_currencyname(new EOTDiffDomain(goodsHis.getCurrencyname(),goodsModify.getCurrencyname()));//通用名
						goodsApprove.setDiff_goodspinyin(new EOTDiffDomain(goodsHis.getGoodspinyin(),goodsModify.getGoodspinyin()));//商品名简拼
						goodsApprove.setDiff_goodsshortname(new EOTDiffDomain(goodsHis.getGoodsshortname(),goodsModify.getGoodsshortname()));//商品名助记符
						goodsApprove.setDiff_goodsengname(new EOTDiffDomain(goodsHis.getGoodsengname(),goodsModify.getGoodsengname()));//英文名
						goodsApprove.setDiff_goodsformalname(new EOTDiffDomain(goodsHis.getGoodsformalname(),goodsModify.getGoodsformalname()));//正式名称
						goodsApprove.setDiff_goodsformalpy(new EOTDiffDomain(goodsHis.getGoodsformalpy(),goodsModify.getGoodsformalpy()));//正式名称拼音
						goodsApprove.setDiff_goodstype(new EOTDiffDomain(goodsHis.getGoodstype(),goodsModify.getGoodstype()));//剂型
						goodsApprove.setDiff_goodsunit(new EOTDiffDomain(goodsHis.getGoodsunit(),goodsModify.getGoodsunit()));//规格
						goodsApprove.setDiff_prodarea(new EOTDiffDomain(goodsHis.getProdarea(),goodsModify.getProdarea()));//生产地点
						// getFactory never returns null, so a missing factory shows up as the name
						// of an empty Factory instead of throwing.
						Factory hisFac = getFactory(goodsHis.getFactoryid());
						Factory modifyFac = getFactory(goodsModify.getFactoryid());
						goodsApprove.setDiff_factoryname(new EOTDiffDomain(hisFac.getFactoryname(),modifyFac.getFactoryname()));//生产厂商
						goodsApprove.setDiff_barcode(new EOTDiffDomain(goodsHis.getBarcode(),goodsModify.getBarcode()));//国际条形码
						goodsApprove.setDiff_standardno(new EOTDiffDomain(goodsHis.getStandardno(),goodsModify.getStandardno()));//运营码
						goodsApprove.setDiff_trademark(new EOTDiffDomain(goodsHis.getTrademark(),goodsModify.getTrademark()));//商标
						goodsApprove.setDiff_alonepackflag(new EOTDiffDomain(goodsHis.getAlonepackflag(),goodsModify.getAlonepackflag()));//单独包装标识
						goodsApprove.setDiff_validperiod(new EOTDiffDomain(goodsHis.getValidperiod(),goodsModify.getValidperiod()));//有效期
						goodsApprove.setDiff_supplytaxrate(new EOTDiffDomain(goodsHis.getSupplytaxrate(),goodsModify.getSupplytaxrate()));//采购税率
						goodsApprove.setDiff_salestaxrate(new EOTDiffDomain(goodsHis.getSalestaxrate(),goodsModify.getSalestaxrate()));//销售税率
						goodsApprove.setDiff_accflag(new EOTDiffDomain(goodsHis.getAccflag(),goodsModify.getAccflag()));//核算标识
						// Same fallback as the factories: a missing license class contributes the
						// class name of an empty LicenseClass.
						LicenseClass hisLicenseClass = getLicenseClass(goodsHis.getLicenseclassid());
						LicenseClass modifyLicenseClass = getLicenseClass(goodsModify.getLicenseclassid());
						goodsApprove.setDiff_licenseclassname(new EOTDiffDomain(hisLicenseClass.getClassname(), modifyLicenseClass.getClassname()));//分类
						goodsApprove.setDiff_gspflag(new EOTDiffDomain(goodsHis.getGspflag(),goodsModify.getGspflag()));//GSP标识
						goodsApprove.setDiff_standardtype(new EOTDiffDomain(goodsHis.getStandardtype(),goodsModify.getStandardtype()));//商品标准
						goodsApprove.setDiff_approvedocno(new EOTDiffDomain(goodsHis.getApprovedocno(),goodsModify.getApprovedocno()));//批准文号
						goodsApprove.setDiff_registdocno(new EOTDiffDomain(goodsHis.getRegistdocno(),goodsModify.getRegistdocno()));//注册证号
						goodsApprove.setDiff_storagecondition(new EOTDiffDomain(goodsHis.getStoragecondition(),goodsModify.getStoragecondition()));//贮藏条件
						goodsApprove.setDiff_transcondition(new EOTDiffDomain(goodsHis.getTranscondition(),goodsModify.getTranscondition()));//贮运条件
						goodsApprove.setDiff_medicinetypename(new EOTDiffDomain(goodsHis.getMedicinetypename(),goodsModify.getMedicinetypename()));//藏药类别
						goodsApprove.setDiff_medicinetype(new EOTDiffDomain(goodsHis.getMedicinetype(),goodsModify.getMedicinetype()));//医保类别
						goodsApprove.setDiff_busiscopename(new EOTDiffDomain(goodsHis.getBusiscopename(),goodsModify.getBusiscopename()));// 经营范围
						goodsApprove.setDiff_medicinesort(new EOTDiffDomain(goodsHis.getMedicinesort(),goodsModify.getMedicinesort()));//商品分类
						goodsApprove.setDiff_otcflag(new EOTDiffDomain(goodsHis.getOtcflag(),goodsModify.getOtcflag()));//OTC标识
						goodsApprove.setDiff_securityflag(new EOTDiffDomain(goodsHis.getSecurityflag(),goodsModify.getSecurityflag()));//安全性
						goodsApprove.setDiff_specialdrug(new EOTDiffDomain(goodsHis.getSpecialdrug(),goodsModify.getSpecialdrug()));//特殊药品
						goodsApprove.setDiff_specialcontrol(new EOTDiffDomain(goodsHis.getSpecialcontrol(),goodsModify.getSpecialcontrol()));//特殊管理
						goodsApprove.setDiff_againchkflag(new EOTDiffDomain(goodsHis.getAgainchkflag(),goodsModify.getAgainchkflag()));//复核标识
						goodsApprove.setDiff_importflag(new EOTDiffDomain(goodsHis.getImportflag(),goodsModify.getImportflag()));//进口商品
						goodsApprove.setDiff_ecodeflag(new EOTDiffDomain(goodsHis.getEcodeflag(),goodsModify.getEcodeflag()));//E码
						goodsApprove.setDiff_initflag(new EOTDiffDomain(goodsHis.getInitflag(),goodsModify.getInitflag()));//原始标志
						
						goodsApprove.setDiff_matchid(new EOTDiffDomain(goodsHis.getMatchid(),goodsModify.getMatchid()));//疾病病种码
						goodsApprove.setDiff_keygoodsflag(new EOTDiffDomain(goodsHis.getKeygoodsflag(),goodsModify.getKeygoodsflag()));
						goodsApprove.setDiff_category(new EOTDiffDomain(goodsHis.getCategory(),goodsModify.getCategory()));
						// Follows the same history/modification pairing, although the setter name
						// lacks the Diff_ prefix.
						goodsApprove.setI_item_code(new EOTDiffDomain(goodsHis.getI_item_code(),goodsModify.getI_item_code()));
						
					}
				}
			}
		}
		// Returns the base list itself, with its elements enriched; when the base returns a null
		// or empty list it is returned unchanged.
		return goodsApproveList;
	}
	
	/**
	 * Looks the license class up by its "docid" key and substitutes a new empty LicenseClass when
	 * nothing is found.
	 */
	private LicenseClass getLicenseClass(Long licenseclassid){
		LicenseClass licenseClass = (LicenseClass) findByPK(LicenseClass.class,"docid", licenseclassid);
		if (licenseClass == null) {
			licenseClass = new LicenseClass();
		}
		return licenseClass;
	}
	
	/**
	 * Looks the factory up by its "factoryid" key and substitutes a new empty Factory when nothing
	 * is found, so callers never receive null.
	 */
	private Factory getFactory(Long factoryid){
		Factory factory = (Factory) findByPK(Factory.class,"factoryid", factoryid);
		if(factory==null){
			factory = new Factory();
		}
		return factory;
	}
	
}
