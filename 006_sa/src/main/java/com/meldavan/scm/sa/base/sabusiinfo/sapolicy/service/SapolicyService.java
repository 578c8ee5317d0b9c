/*
 * Enforces the server-side lifecycle of sales policy rows in bms_sapolicy_info, where usestatus
 * goes from 0 (temporary) to 1 (formal) on confirm and from 1 to -1 on invalidation. checkCanSave
 * plugs into the PubService save flow and blocks edits to non-temporary or submitted records.
 * confirm and invalid each lock the row with select-for-update inside the class-wide transaction.
 * They then reload it by infoid, check its status, stamp the modifier and date, and write it back.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sapolicy.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.sabusiinfo.sapolicy.domain.Sapolicy;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("sapolicyService")
@Transactional
public class SapolicyService extends PubService{

	Logger logger=Logger.getLogger(SapolicyService.class);

	/**
	 * Injected by Spring as the sapolicyDao bean; every query and update in this service goes
	 * through getDao().
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("sapolicyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		// Both rules test dbEntity only; tmpTarget is never inspected.
		if(dbEntity instanceof Sapolicy){
			Sapolicy saCustomerinfodoc = (Sapolicy)dbEntity;
			Long usestatus = saCustomerinfodoc.getUsestatus();
			Long modmanid = saCustomerinfodoc.getInputmanid();
			if(!(usestatus.equals(0L))){
				throw new com.meldavan.platform.base.EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");
			}
			// 未送审或流程状态为3时才允许修改
			Long wf_status = saCustomerinfodoc.getWf_status();
			if(!ObjectHelper.isNULL(wf_status)&&!wf_status.equals(3L)){
				throw new com.meldavan.platform.base.EOTException("已经送审，不能对其修改");
			}
		}
	}

	public Sapolicy confirm(Sapolicy saCustomerinfodoc) throws Exception{
		Long id = saCustomerinfodoc.getInfoid();
		// Locking the row before the reload makes two concurrent confirms run one after the other,
		// so the second sees status 1 and fails instead of confirming twice.
		String sql = "select * from bms_sapolicy_info where infoid="+id+" for update ";
		getDao().executeSelect(sql);
		saCustomerinfodoc = (Sapolicy) getDao().findByPK(Sapolicy.class, "infoid", id);

		Long dbstate = saCustomerinfodoc.getUsestatus();
		// Any status other than 0 or 1, such as -1, skips both branches, and the record is written
		// back unchanged.
		if(dbstate.longValue()==1L){
			throw new EOTException("此条数据已经是正式状态");
		}
		if(dbstate.longValue()==0L){
			saCustomerinfodoc.setUsestatus(1L);
			saCustomerinfodoc.setModdate(getServerDate());
			saCustomerinfodoc.setModmanid(getErpServerUser().getEmployeeId());
		}
		getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;
	}

	public Sapolicy invalid(Sapolicy saCustomerinfodoc) throws Exception{
		Long id = saCustomerinfodoc.getInfoid();
		String sql = "select * from bms_sapolicy_info where infoid="+id+" for update ";
		getDao().executeSelect(sql);
		saCustomerinfodoc = (Sapolicy) getDao().findByPK(Sapolicy.class, "infoid", id);
		Long dbstate = saCustomerinfodoc.getUsestatus();
		// Only formal records can be voided; a temporary (0) or already void (-1) record is
		// rejected before any field changes.
		if(dbstate.longValue()!=1L){
			throw new EOTException("非正式状态不允许作废");
		}
		saCustomerinfodoc.setUsestatus(-1L);
		saCustomerinfodoc.setModdate(getServerDate());
		saCustomerinfodoc.setModmanid(getErpServerUser().getEmployeeId());
		getDao().update(saCustomerinfodoc);

		return saCustomerinfodoc;
	}

}
