/*
 * Hibernate data access for SupplyerApprove records, registered as a Spring bean. The CRUD and
 * query methods get the session from PubDao, log the operation, and rethrow any RuntimeException
 * unchanged. findByQueryObject takes the list PubDao builds from HighQuery conditions and fills in
 * each approval for display: a supplier stub, the input and approve employees, and before/after
 * pairs that compare a SupplyerHis snapshot with a SupplyerModify record. The private helpers look
 * rows up through findByPK and return empty City, Country or ForMoney objects when nothing
 * matches, so callers can read their names without checking for null.
 */
package com.meldavan.scm.pub.base.supplyerapprove.dao;

import com.meldavan.platform.base.EOTDiffDomain;
import com.meldavan.platform.common.city.domain.City;
import com.meldavan.platform.common.country.domain.Country;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.licenseclass.domain.LicenseClass;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.formoney.domain.ForMoney;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyerapprove.domain.SupplyerApprove;
import com.meldavan.scm.pub.base.supplyerhis.domain.SupplyerHis;
import com.meldavan.scm.pub.base.supplyermodify.domain.SupplyerModify;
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
 * The bean name must match the string that getFromApplicationContext looks up.
 */
@Component("supplyerApproveDao")
public class SupplyerApproveDao extends PubDao{
	
	/**
	 * Also exposed to PubDao through getLog, so generic operations log under this class.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(SupplyerApproveDao.class);

	/**
	 * Injected from the bean named "sessionFactory"; the setter allows wiring outside the
	 * container.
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
		// do nothing
	}
	
	/**
	 * Rethrowing after logging lets the caller's transaction see the original failure.
	 */
	public void saveImp(SupplyerApprove transientInstance) {
		log.debug("saving SupplyerApprove instance");
		try {
			getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void deleteImp(SupplyerApprove persistentInstance) {
		log.debug("deleting SupplyerApprove instance");
		try {
			getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, rather than throwing.
	 */
	public SupplyerApprove findById(java.lang.Long id) {
		log.debug("getting SupplyerApprove instance with id: " + id);
		try {
			SupplyerApprove instance = (SupplyerApprove) getCurrentSession()
					.get("com.meldavan.scm.pub.base.supplyerapprove.domain.SupplyerApprove", id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Example.create matches only the example's non-null properties and ignores the identifier, so
	 * an empty instance matches every row.
	 */
	public List findByExample(SupplyerApprove instance) {
		log.debug("finding SupplyerApprove instance by example");
		try {
			List results = getCurrentSession()
					.createCriteria("com.meldavan.scm.pub.base.supplyerapprove.domain.SupplyerApprove")
					.add(Example.create(instance)).list();
			log.debug("find by example successful, result size: "
					+ results.size());
			return results;
		} catch (RuntimeException re) {
			log.error("find by example failed", re);
			throw re;
		}
	}

	/**
	 * The property name becomes part of the HQL text, while the value is bound as positional
	 * parameter 0.
	 */
	public List findByProperty(String propertyName, SupplyerApprove value) {
		log.debug("finding SupplyerApprove instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from SupplyerApprove as model where model."
					+ propertyName + "= ?";
			Query querySupplyerApprove = getCurrentSession()
					.createQuery(queryString);
			querySupplyerApprove.setParameter(0, value);
			return querySupplyerApprove.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}

	public List findByOpcode(SupplyerApprove opcode) {
		return findByProperty("", opcode);
	}

	/**
	 * Loads every SupplyerApprove row, with no paging.
	 */
	public List findAll() {
		log.debug("finding all SupplyerApprove instances");
		try {
			String queryString = "from SupplyerApprove";
			Query querySupplyerApprove = getCurrentSession()
					.createQuery(queryString);
			return querySupplyerApprove.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the managed copy; the detached argument stays detached, so callers must use the
	 * result.
	 */
	public SupplyerApprove merge(SupplyerApprove detachedInstance) {
		log.debug("merging SupplyerApprove instance");
		try {
			SupplyerApprove result = (SupplyerApprove) getCurrentSession().merge(
					detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts or updates depending on the instance's identifier state.
	 */
	public void attachDirty(SupplyerApprove instance) {
		log.debug("attaching dirty SupplyerApprove instance");
		try {
			getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public void attachClean(SupplyerApprove instance) {
		log.debug("attaching clean SupplyerApprove instance");
		try {
			// LockOptions.NONE reattaches the instance to the session without a version check or a
			// database update.
			getCurrentSession().buildLockRequest(LockOptions.NONE).lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * For code that holds an ApplicationContext but has no injection.
	 */
	public static SupplyerApproveDao getFromApplicationContext(ApplicationContext ctx) {
		return (SupplyerApproveDao) ctx.getBean("supplyerApproveDao");
	}

	@Override
	public Class getEntityClass() {
		return SupplyerApprove.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List findByQueryObject(List<HighQuery> querylist) {
		List<SupplyerApprove> supplyerApproveList = super.findByQueryObject(querylist);
		if(!ObjectHelper.isNULL(supplyerApproveList)){
			for (SupplyerApprove supplyerApprove : supplyerApproveList) {
				Long supplyid = supplyerApprove.getSupplyid();
				// The stub carries only the id; no Supplyer row is loaded.
				Supplyer supplyer = new Supplyer();
				supplyer.setSupplyid(supplyid);
				supplyerApprove.setSupplyer(supplyer);
				
				Long inputmanid = supplyerApprove.getInputmanid();
				// Each approval costs separate findByPK lookups, matched on the "employeeId"
				// property.
				Employee inputMan = (Employee) this.findByPK(Employee.class, "employeeId", inputmanid);
				supplyerApprove.setInputMan(inputMan);
				Long approvemanid = supplyerApprove.getApprovemanid();
				Employee approveMan = (Employee) this.findByPK(Employee.class, "employeeId", approvemanid);
				supplyerApprove.setApproveMan(approveMan);
				
				Long hissupplypkid = supplyerApprove.getHissupplypkid();
				Long modifysupplypkid = supplyerApprove.getModifysupplypkid();
				// The diff fields are filled only when the supplier, history and modification ids
				// are all present; otherwise they stay unset.
				if(!ObjectHelper.isNULL(supplyid)
						&& !ObjectHelper.isNULL(hissupplypkid)
						&& !ObjectHelper.isNULL(modifysupplypkid)){
					
					SupplyerHis supplyerHis = (SupplyerHis) this.findByPK(SupplyerHis.class, "pkid", hissupplypkid);
					SupplyerModify supplyerModify = (SupplyerModify) this.findByPK(SupplyerModify.class, "pkid", modifysupplypkid);
					// Both the snapshot and the modified record must exist before any pair is
					// built.
					if (!ObjectHelper.isNULL(supplyerHis)
							&& !ObjectHelper.isNULL(supplyerModify)) {
						
						// Each EOTDiffDomain pairs the history value, first, with the modified
						// value, second.
						supplyerApprove.setDiff_supplyname(new EOTDiffDomain(supplyerHis.getSupplyname(),supplyerModify.getSupplyname()));
						supplyerApprove.setDiff_supplyopcode(new EOTDiffDomain(supplyerHis.getSupplyopcode(),supplyerModify.getSupplyopcode()));
						supplyerApprove.setDiff_supplypinyin(new EOTDiffDomain(supplyerHis.getSupplypinyin(),supplyerModify.getSupplypinyin()));
						supplyerApprove.setDiff_gspflag(new EOTDiffDomain(supplyerHis.getGspflag(),supplyerModify.getGspflag()));
						Long hlicenseclassid = supplyerHis.getLicenseclassid();
						Long mlicenseclassid = supplyerModify.getLicenseclassid();
						// Compares license class names rather than raw ids; see
						// getLicenseClaaNameDiff.
						EOTDiffDomain diff = getLicenseClaaNameDiff(hlicenseclassid,mlicenseclassid) ;
						supplyerApprove.setDiff_licenseclassname(diff);
						supplyerApprove.setDiff_corpcode(new EOTDiffDomain(supplyerHis.getCorpcode(),supplyerModify.getCorpcode()));
						supplyerApprove.setDiff_taxnumber(new EOTDiffDomain(supplyerHis.getTaxnumber(),supplyerModify.getTaxnumber()));
						supplyerApprove.setDiff_zone(new EOTDiffDomain(supplyerHis.getZone(),supplyerModify.getZone()));
						supplyerApprove.setDiff_legalperson(new EOTDiffDomain(supplyerHis.getLegalperson(),supplyerModify.getLegalperson()));
						supplyerApprove.setDiff_medicode(new EOTDiffDomain(supplyerHis.getMedicode(),supplyerModify.getMedicode()));
						supplyerApprove.setDiff_registadd(new EOTDiffDomain(supplyerHis.getRegistadd(),supplyerModify.getRegistadd()));
						supplyerApprove.setDiff_importflag(new EOTDiffDomain(supplyerHis.getImportflag(),supplyerModify.getImportflag()));
						supplyerApprove.setDiff_address(new EOTDiffDomain(supplyerHis.getAddress(),supplyerModify.getAddress()));
						supplyerApprove.setDiff_comperson(new EOTDiffDomain(supplyerHis.getComperson(),supplyerModify.getComperson()));
						supplyerApprove.setDiff_quaperson(new EOTDiffDomain(supplyerHis.getQuaperson(),supplyerModify.getQuaperson()));
						
						// getCity never returns null, so getCityname is read directly even when a
						// city id has no row.
						City hisCity = getCity(supplyerHis.getCityid());
						City modifyCity = getCity(supplyerModify.getCityid());
						supplyerApprove.setDiff_cityname(new EOTDiffDomain(hisCity.getCityname(),
								modifyCity.getCityname()));
						
						// This unbraced if guards only the province statement below, and only when
						// both cities and both provinces are present.
						if(!ObjectHelper.isNULL(supplyerHis.getCity()) 
								&& !ObjectHelper.isNULL(supplyerModify.getCity())
								&& !ObjectHelper.isNULL(supplyerHis.getCity().getProvince())
								&& !ObjectHelper.isNULL(supplyerModify.getCity().getProvince()))
						
						supplyerApprove.setDiff_provincename(new EOTDiffDomain(supplyerHis.getCity().getProvince().getProvincename(),
								supplyerModify.getCity().getProvince().getProvincename()));
						
						// getCountry falls back the same way as getCity, so the name getters need
						// no null check.
						Country hisCountry = getCountry(supplyerHis.getCountryid());
						Country modifyCountry = getCountry(supplyerModify.getCountryid());
						supplyerApprove.setDiff_countryname(new EOTDiffDomain(hisCountry.getCountryname(),
								modifyCountry.getCountryname()));
						
						getForMoney(supplyerHis.getFmid());
						getForMoney(supplyerModify.getFmid());
						
						supplyerApprove.setDiff_initflag(new EOTDiffDomain(supplyerHis.getInitflag(),supplyerModify.getInitflag()));
						supplyerApprove.setDiff_gspcategoryid(new EOTDiffDomain(supplyerHis.getGspcategoryid(),supplyerModify.getGspcategoryid()));
					}
				}
			}
		}
		return supplyerApproveList;
	}

	/**
	 * An id that is null or not above zero gives an empty name without a lookup. For example,
	 * history 0 and modified 7 give ("", the classname of docid 7).
	 */
	private EOTDiffDomain getLicenseClaaNameDiff(Long hlicenseclassid,
			Long mlicenseclassid) {
		String hName = "";
		String mName = "";
		if (hlicenseclassid != null && hlicenseclassid > 0) {
			LicenseClass findByPK = (LicenseClass) this.findByPK(
					LicenseClass.class, "docid", hlicenseclassid);
			hName = findByPK.getClassname();
		}
		if (mlicenseclassid != null && mlicenseclassid > 0) {
			LicenseClass findByPK = (LicenseClass) this.findByPK(
					LicenseClass.class, "docid", mlicenseclassid);
			mName = findByPK.getClassname();
		}
		return new EOTDiffDomain(hName,mName);
	}

	/**
	 * 根据货币外币ID，获取货币
	 * @param fmid
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private ForMoney getForMoney(Long fmid) {
		// Falls back to a new ForMoney when findByPK finds no row for fmid.
		ForMoney forMoney = (ForMoney) this.findByPK(ForMoney.class, "fmid", fmid);
		if(forMoney == null){
			forMoney = new ForMoney();
		}
		return forMoney;
	}

	/**
	 * 根据城市ID，获取城市实例
	 * @param cityid
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private City getCity(Long cityid) {
		// Falls back to a new City when findByPK finds no row for cityid.
		City city = (City) this.findByPK(City.class, "cityid", cityid);
		if(city == null){
			city = new City();
		}
		return city;
	}
	/**
	 * 通过国家ID获取国家实例
	 * @param countryid
	 * @return
	 */
	private Country getCountry(Long countryid) {
		// Falls back to a new Country when findByPK finds no row for countryid.
		Country country = (Country) this.findByPK(Country.class, "countryid", countryid);
		if(country == null){
			country = new Country();
		}
		return country;
	}
}
