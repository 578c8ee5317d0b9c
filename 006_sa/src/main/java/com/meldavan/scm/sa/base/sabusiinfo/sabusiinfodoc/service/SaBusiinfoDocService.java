/*
 * Guards and switches the usage state of a business-info document. The checkCanSave override
 * refuses edits to documents that are no longer temporary or are under review. confirm moves
 * usestatus from 0 to 1 and stamps the confirmer, and unconfirm reverses that. Both reload the row
 * by busiinfoid rather than trusting the caller's object.
 */
package com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.sabusiinfo.sabusiinfodoc.domain.SaBusiinfoDoc;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 客户信息维护单
*/
@Service("saBusiinfoDocService")
@Transactional
public class SaBusiinfoDocService extends PubService{
	Logger logger = Logger.getLogger(SaBusiinfoDocService.class);
	private EOTDao dao;
	public EOTDao getDao() {
		return this.dao;
	}
	@Autowired
	@Qualifier("saBusiinfoDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	
	/**
	 * A save is refused when usestatus is set and not 0, or when wf_status is set and not 3. For
	 * example, usestatus 1 fails with the first message, while usestatus 0 with wf_status null
	 * passes. Other entity types pass unchecked.
	 */
	@Override
	protected void checkCanSave(EOTEntity dbEntity,EOTEntity tmpTarget){
		
		if(dbEntity instanceof SaBusiinfoDoc)
		{
			SaBusiinfoDoc saCustomerinfodoc=(SaBusiinfoDoc) dbEntity;
			Long usestatus = saCustomerinfodoc.getUsestatus();
			saCustomerinfodoc.getInputmanid();
			if(usestatus!=null&&!usestatus.equals(0l)){throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");}
			Long wf_status = saCustomerinfodoc.getWf_status();
			if(!ObjectHelper.isNULL(wf_status)&&!wf_status.equals(3L))
			 {
				 throw new EOTException("已经送审，不能对其修改");
			 }
		}
		
	}
	
	/**
	 * 单据确认
	 * @return  保存完成后的实体对象
	 * @throws Exception 
	 */
	public SaBusiinfoDoc confirm(SaBusiinfoDoc saCustomerinfodoc) throws Exception{
		Long id = saCustomerinfodoc.getBusiinfoid();
		String sql="select * from bms_sabusiinfo_doc where busiinfoid="+id;
		getDao().executeSelect(sql);
		// The parameter is replaced with the stored row, so the state check below sees database
		// values rather than what the client sent.
		saCustomerinfodoc =(SaBusiinfoDoc)getDao().findByPK(SaBusiinfoDoc.class, "busiinfoid", id);
		Long dbstate= saCustomerinfodoc.getUsestatus();
		if(dbstate==1)
		{
			throw new EOTException("此条数据已经是正式状态");
		}
		else if(dbstate==0)
		    {
				saCustomerinfodoc.setUsestatus(1L);
				saCustomerinfodoc.setConfrimdate(getServerDate());
				saCustomerinfodoc.setConfirmmanid(getErpServerUser().getEmployeeId());
		    }
		getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;
	}
	/**
	 * 单据确认回退
	 * @return  保存完成后的实体对象
	 * @throws Exception 
	 */
	public SaBusiinfoDoc unconfirm(SaBusiinfoDoc saCustomerinfodoc) throws Exception{
		
		Long id = saCustomerinfodoc.getBusiinfoid();
		// The trailing for update holds a row lock until the transaction ends, so another locking
		// write to the same row cannot slip between the state check and the update.
		String sql="select * from bms_sabusiinfo_doc where busiinfoid="+id+" for update ";
		getDao().executeSelect(sql);
		saCustomerinfodoc =(SaBusiinfoDoc)getDao().findByPK(SaBusiinfoDoc.class, "busiinfoid", id);//加排它锁获取原始实体
		Long dbstate= saCustomerinfodoc.getUsestatus();
		if(dbstate!=1)
		{
			throw new EOTException("非正式状态不允许回退");
		}
		// Clearing the confirmer and the date returns the row to the shape it had before confirm.
		saCustomerinfodoc.setUsestatus(0L);
		saCustomerinfodoc.setConfirmmanid(null);
		saCustomerinfodoc.setConfrimdate(null);
		getDao().update(saCustomerinfodoc);
		return saCustomerinfodoc;
	}
	
		
}
