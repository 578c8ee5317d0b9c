/*
 * Transactional Spring service that, after each hospital save, keeps a matching pub_company row: a
 * newly saved hospital gets a company sharing its id, and deleting a hospital deletes the company
 * with that id.
 */
package com.meldavan.scm.pub.base.hospital.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.company.domain.Company;
import com.meldavan.scm.pub.base.hospital.domain.Hospital;
import com.meldavan.scm.pub.service.PubService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("hospitalService")
@Transactional

public class HospitalService extends PubService { 
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("hospitalDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	public EOTEntity afterSaveEOTEntity(EOTEntity entity) throws Exception {
		if (entity instanceof Hospital) {
			// Only DBSTATUS_NEW and DBSTATUS_DELETE act here; other statuses and non-Hospital
			// entities come back unchanged.
			int dbStatus = entity.getDbStatus();
			if (dbStatus == EOTConstant.DBSTATUS_NEW) {
				Hospital hospital = (Hospital) entity;
				if (hospital.getHospitalid() != null) {
					String hospitalname = hospital.getHospitalname();
					// A null name becomes the empty string, so the company always gets a name
					// value.
					if (hospitalname == null) {
						hospitalname = "";
					}
					Company company = new Company();
					// The company id equals the hospital id, e.g. hospital 42 yields company 42,
					// which is how the delete branch below finds it again.
					company.setCompanyid(hospital.getHospitalid());
					company.setCompanyname(hospitalname);
					company.setCompanyopcode(hospital.getHospitalopcode());
					company.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
					company.setHospitalflag(1L);
					dao.save(company);
				}
			}

			if (dbStatus == EOTConstant.DBSTATUS_DELETE) {
				Hospital hospital = (Hospital) entity;
				Long hospitalid = hospital.getHospitalid();
				String sql = "select c.companyid from pub_company c where c.companyid=" + hospitalid;			
				List list = dao.excuteSelect(sql);
				// The delete runs only when the select found a company with that id, so a hospital
				// without one is removed without touching pub_company.
				if (list.size() > 0) {
					sql = "delete from pub_company c   where c.companyid=" + hospitalid;
					dao.excuteUpdate(sql);
				}
			}
		}

		return entity;
	}
}
