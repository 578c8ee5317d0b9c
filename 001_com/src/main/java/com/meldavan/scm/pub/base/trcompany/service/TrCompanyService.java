/*
 * Gives carrier companies their ids and handles their deletion, where a carrier is a shared
 * Company record marked by transportflag. New records get a companyid from the pub_company_seq
 * sequence before the base save logic runs. A delete only clears the carrier role. The row itself
 * is removed only when no supplier, customer or factory flag is left.
 */
package com.meldavan.scm.pub.base.trcompany.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.pub.base.company.domain.Company;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("trCompanyService")
@Transactional
public class TrCompanyService extends AbstractEOTService{
	Logger logger=Logger.getLogger(TrCompanyService.class);
	/**
	 * Set through setDao with the "trCompanyDao" bean and returned by getDao, which the inherited
	 * service methods use.
	 */
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	@Autowired
	@Qualifier("trCompanyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		Company company = (Company)entity;
		// Only records in DBSTATUS_NEW draw a new id. Modified records, including existing
		// companies that gained the carrier role, keep their companyid.
		if(company.getDbStatus() == EOTConstant.DBSTATUS_NEW){
			Long companyid = getSeqValue("pub_company_seq");
			company.setCompanyid(companyid);
		}

		super.beforeSaveEntity(entity);
	}
	@Override
	public void delete(EOTEntity entity) {
		Company trCompany = (Company)entity;
		// Entities not marked DBSTATUS_DELETE pass through with no effect at all.
		if(trCompany.getDbStatus()==EOTConstant.DBSTATUS_DELETE){
			// The stored row is re-read with a lock, so the role flags below come from the
			// database rather than from the client's copy.
			Company company = (Company)getDao().findByPKWithLock(Company.class, "companyid", trCompany.getCompanyid());
			company.setTransportflag(0L);
			// A null role flag counts as 0. For example, supplyerflag 1 with the other two null
			// gives a sum of 1, so the row is updated with transportflag 0 and kept.
			Long suflag = company.getSupplyerflag()==null?0:company.getSupplyerflag();
			Long cuflag = company.getCustomflag()==null?0:company.getCustomflag();
			Long faflag = company.getFactflag()==null?0:company.getFactflag();
			// Keep the company record if it still has another role; otherwise delete it
			if(suflag + cuflag + faflag>0){
				getDao().update(company);
			}else{
				super.delete(entity);
			}
		}
	}
}
