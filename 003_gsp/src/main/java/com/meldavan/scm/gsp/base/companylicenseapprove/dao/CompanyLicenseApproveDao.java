/*
 * Reads and writes CompanyLicenseApprove rows through the current Hibernate session. Each simple
 * operation logs at debug level, and any runtime failure is logged and rethrown unchanged, so the
 * caller's transaction still sees it. findByQueryObject runs the inherited query and then enriches
 * each row in place. It attaches the approver, the entering employee and the company, and adds the
 * license name. It also builds before/after diff values from the row's modify-history record and
 * its current modify record. These are the diff fields the approval action copies back onto its
 * response rows.
 */
package com.meldavan.scm.gsp.base.companylicenseapprove.dao;

import com.meldavan.platform.base.EOTDiffDomain;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotify;
import com.meldavan.scm.gsp.base.companylicensemotify.domain.CompanyLicenseMotifyHis;
import com.meldavan.scm.gsp.base.licensetype.domain.LicenseType;
import com.meldavan.scm.gsp.dao.GspDao;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.employee.domain.Employee;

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

@Component("companyLicenseApproveDao")
public class CompanyLicenseApproveDao extends GspDao {
	private static final Logger log = LoggerFactory
			.getLogger(CompanyLicenseApproveDao.class);
	@Autowired
	@Qualifier("sessionFactory")
	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;

	}

	/**
	 * Every method below obtains its session here, so the session source is whatever GspDao
	 * provides.
	 */
	@Override
	protected Session getCurrentSession() {
		return super.getCurrentSession();
	
	}

	protected void initDao() {
	}

	public void save(CompanyLicenseApprove transientInstance) {
		log.debug("saving CompanyLicenseApprove instance");
		try {
			this.getCurrentSession().save(transientInstance);
			log.debug("save successful");
		} catch (RuntimeException re) {
			log.error("save failed", re);
			throw re;
		}
	}

	public void delete(CompanyLicenseApprove persistentInstance) {
		log.debug("deleting CompanyLicenseApprove instance");
		try {
			this.getCurrentSession().delete(persistentInstance);
			log.debug("delete successful");
		} catch (RuntimeException re) {
			log.error("delete faile", re);
			throw re;
		}
	}

	/**
	 * Session.get returns null when no row has this id, so callers must check for null rather than
	 * catch an exception.
	 */
	public CompanyLicenseApprove findById(java.lang.Long id) {
		log.debug("getting CompanyLicenseApprove instance with id: " + id);
		try {
			CompanyLicenseApprove instance = (CompanyLicenseApprove) this.getCurrentSession()
					.get(
							"com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove",
							id);
			return instance;
		} catch (RuntimeException re) {
			log.error("get failed", re);
			throw re;
		}
	}

	/**
	 * Hibernate's Example matches only the instance's non-null properties and ignores the
	 * identifier. An instance with every field null therefore returns all rows.
	 */
	@SuppressWarnings("unchecked")
	public List findByExample(CompanyLicenseApprove instance) {
		log.debug("finding CompanyLicenseApprove instance by example");
		try {
			List results = this
					.getCurrentSession()
					.createCriteria(
							"com.meldavan.scm.gsp.base.companylicenseapprove.domain.CompanyLicenseApprove")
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
	 * propertyName is placed straight into the HQL text and must name a mapped property of
	 * CompanyLicenseApprove, or createQuery fails. The value is bound as positional parameter 0.
	 */
	@SuppressWarnings("unchecked")
	public List findByProperty(String propertyName, CompanyLicenseApprove value) {
		log.debug("finding CompanyLicenseApprove instance with property: "
				+ propertyName + ", value: " + value);
		try {
			String queryString = "from CompanyLicenseApprove as model where model."
					+ propertyName + "= ?";
			Query queryCompanyLicenseApprove = this.getCurrentSession()
					.createQuery(queryString);
			queryCompanyLicenseApprove.setParameter(0, value);
			return queryCompanyLicenseApprove.list();
		} catch (RuntimeException re) {
			log.error("find by property name failed", re);
			throw re;
		}
	}


	@SuppressWarnings("unchecked")
	public List findByOpcode(CompanyLicenseApprove opcode) {
		return findByProperty("", opcode);
	}

	@SuppressWarnings("unchecked")
	public List findAll() {
		log.debug("finding all CompanyLicenseApprove instances");
		try {
			String queryString = "from CompanyLicenseApprove";
			Query queryCompanyLicenseApprove = this.getCurrentSession()
					.createQuery(queryString);
			return queryCompanyLicenseApprove.list();
		} catch (RuntimeException re) {
			log.error("find all failed", re);
			throw re;
		}
	}

	/**
	 * Returns the managed copy. The argument itself stays detached, so later changes must go to
	 * the returned instance.
	 */
	public CompanyLicenseApprove merge(
			CompanyLicenseApprove detachedInstance) {
		log.debug("merging CompanyLicenseApprove instance");
		try {
			CompanyLicenseApprove result = (CompanyLicenseApprove) this
					.getCurrentSession().merge(detachedInstance);
			log.debug("merge successful");
			return result;
		} catch (RuntimeException re) {
			log.error("merge failed", re);
			throw re;
		}
	}

	/**
	 * saveOrUpdate inserts or updates, depending on whether the instance carries an identifier.
	 */
	public void attachDirty(CompanyLicenseApprove instance) {
		log.debug("attaching dirty CompanyLicenseApprove instance");
		try {
			this.getCurrentSession().saveOrUpdate(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	/**
	 * LockOptions.NONE reattaches the instance to the session without a version check or database
	 * lock. It assumes the instance has not been modified since it was detached.
	 */
	public void attachClean(CompanyLicenseApprove instance) {
		log.debug("attaching clean CompanyLicenseApprove instance");
		try {
			this.getCurrentSession().buildLockRequest(LockOptions.NONE)
					.lock(instance);
			log.debug("attach successful");
		} catch (RuntimeException re) {
			log.error("attach failed", re);
			throw re;
		}
	}

	public static CompanyLicenseApproveDao getFromApplicationContext(
			ApplicationContext ctx) {
		return (CompanyLicenseApproveDao) ctx
				.getBean("companyLicenseApproveDao");
	}

	@Override
	public Class getEntityClass() {
		return CompanyLicenseApprove.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
	/**
	 * Enriches each row returned by the base query and returns the same list object with its
	 * entities changed in place.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List findByQueryObject(List<HighQuery> Querylist) {
		List<CompanyLicenseApprove> resultList =  super.findByQueryObject(Querylist);
		// A null result from the base query is returned unchanged.
		if(resultList==null || resultList.size()<0){
			return resultList;
		}
		for(CompanyLicenseApprove companyLicenseApprove:resultList){
			Long licenseid = companyLicenseApprove.getLicenseid();
			// A row without licenseid is left exactly as the base query returned it.
			if(licenseid==null){
				continue;
			}
		
			Employee inputMan=null;
			Company company=null;
			Employee approveMan=null;
			
			
			Long approvemanid=companyLicenseApprove.getApprovemanid();
			Long companyid=companyLicenseApprove.getCompanyid();
			Long inputmanid=companyLicenseApprove.getInputmanid();
			// These three lookups run before the modify checks, but their results are only set
			// after all checks pass. A row whose motifyid or motifyhisid is null, or whose records
			// are not found, gets no approver, entering employee or company.
			if(approvemanid!=null){
				approveMan=(Employee) this.findByPK(Employee.class, "employeeid", approvemanid);
			}
			
			if(inputmanid!=null){
				inputMan=(Employee) this.findByPK(Employee.class,"employeeid",inputmanid);
			}
			if(companyid!=null){
				company=(Company) this.findByPK(Company.class,"companyid",companyid);
			}
			
			Long motifyid = companyLicenseApprove.getMotifyid();
			if(motifyid==null){
				continue;
			}
			Long motifyhisid = companyLicenseApprove.getMotifyhisid();
			if(motifyhisid==null){
				continue;
			}
			// The history record is looked up by pkid using motifyhisid, and the current modify
			// record by pkid using motifyid. Both must exist before any field is filled.
			CompanyLicenseMotifyHis companyLicenseMotifyHis = (CompanyLicenseMotifyHis) this.findByPK(CompanyLicenseMotifyHis.class, "pkid", motifyhisid);
			if(companyLicenseMotifyHis==null){
				continue;
			}
			CompanyLicenseMotify companyLicenseMotify = (CompanyLicenseMotify) this.findByPK(CompanyLicenseMotify.class, "pkid", motifyid);
			if(companyLicenseMotify==null){
				continue;
			}
			// The license type comes from the current modify record, not the history. licensename
			// is only overwritten when that lookup yields a type, so otherwise the base query's
			// value stays.
			LicenseType licenseType = null;
			Long licensetypeid = companyLicenseMotify.getLicensetypeid();
			if(licensetypeid!=null){
				licenseType = (LicenseType) this.findByPK(LicenseType.class, "licensetypeid", licensetypeid);
			}
			if(!ObjectHelper.isNULL(licenseType)){
				companyLicenseApprove.setLicensename(licenseType.getLicensename());
			}
			
			// Any of these may be null when the row's id was null or no matching record was found.
			companyLicenseApprove.setApproveMan(approveMan);
			companyLicenseApprove.setCompany(company);
			companyLicenseApprove.setInputMan(inputMan);
			
			
			//licensecodemodify
			companyLicenseApprove.setLicensecodemodify(new EOTDiffDomain(companyLicenseMotifyHis.getLicensecode(),companyLicenseMotify.getLicensecode()));
			//maincontentmodify
			companyLicenseApprove.setMaincontentmodify(new EOTDiffDomain(companyLicenseMotifyHis.getMaincontent(),companyLicenseMotify.getMaincontent()));
			//memomodify
			companyLicenseApprove.setMemomodify(new EOTDiffDomain(companyLicenseMotifyHis.getMemo(),companyLicenseMotify.getMemo()));
			//signdatemodify
			companyLicenseApprove.setSigndatemodify(new EOTDiffDomain(companyLicenseMotifyHis.getSigndate(),companyLicenseMotify.getSigndate()));
			//signdepartmentmodify
			companyLicenseApprove.setSigndepartmentmodify(new EOTDiffDomain(companyLicenseMotifyHis.getSigndepartment(),companyLicenseMotify.getSigndepartment()));
			//stopreasonmodify
			companyLicenseApprove.setStopreasonmodify(new EOTDiffDomain(companyLicenseMotifyHis.getStopreason(),companyLicenseMotify.getStopreason()));
			//validenddatemodify
			companyLicenseApprove.setValidenddatemodify(new EOTDiffDomain(companyLicenseMotifyHis.getValidenddate(),companyLicenseMotify.getValidenddate()));
			//validondatemodify
			companyLicenseApprove.setValidondatemodify(new EOTDiffDomain(companyLicenseMotifyHis.getValidondate(),companyLicenseMotify.getValidondate()));
			//usestatusmodify
			companyLicenseApprove.setUsestatusmodify(new EOTDiffDomain(companyLicenseMotifyHis.getUsestatus(),companyLicenseMotify.getUsestatus()));
			//goodsbusiscope
			companyLicenseApprove.setGoodsbusiscope(new EOTDiffDomain(companyLicenseMotifyHis.getGoodsbusiscope(),companyLicenseMotify.getGoodsbusiscope()));
			//goodsbusiscopeids
			companyLicenseApprove.setGoodsbusiscopeids(new EOTDiffDomain(companyLicenseMotifyHis.getGoodsbusiscopeids(),companyLicenseMotify.getGoodsbusiscopeids()));
			//goodsclasscope
			companyLicenseApprove.setGoodsclasscope(new EOTDiffDomain(companyLicenseMotifyHis.getGoodsclasscope(),companyLicenseMotify.getGoodsclasscope()));
			//goodsclasscopeids
			companyLicenseApprove.setGoodsclasscopeids(new EOTDiffDomain(companyLicenseMotifyHis.getGoodsclasscopeids(),companyLicenseMotify.getGoodsclasscopeids()));
			
			// Each diff puts the history record's value first and the current modify record's
			// value second, matching the modify fields above. A row whose history entrusttype is A
			// and whose current entrusttype is B gets a diff of (A, B).
			companyLicenseApprove.setEmployeeentrust(new EOTDiffDomain(companyLicenseMotifyHis.getEmployeeentrust(),companyLicenseMotify.getEmployeeentrust()));
			companyLicenseApprove.setGoodsentrust(new EOTDiffDomain(companyLicenseMotifyHis.getGoodsentrust(),companyLicenseMotify.getGoodsentrust()));
			companyLicenseApprove.setEntrusttype(new EOTDiffDomain(companyLicenseMotifyHis.getEntrusttype(),companyLicenseMotify.getEntrusttype()));
			
			// These last two diffs follow the same history-then-current order.
			companyLicenseApprove.setNoincludecode(new EOTDiffDomain(companyLicenseMotifyHis.getNoincludecode(),companyLicenseMotify.getNoincludecode()));
			companyLicenseApprove.setYear(new EOTDiffDomain(companyLicenseMotifyHis.getYear(),companyLicenseMotify.getYear()));
			
			System.out.println(companyLicenseApprove.getNoincludecode());
			
		}
		// Rows skipped above are still in the list, just without the enrichment they did not
		// reach.
		return resultList;
		
		
	}

}
