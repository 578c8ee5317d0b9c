/*
 * Keeps stock records and return notices in step with supply-return lines, and moves whole returns
 * through approval and invalidation. The save hooks work as a pair: beforeSaveEntity calls
 * delstout for a line being modified or deleted, and afterSaveEntity calls genstout and fix for
 * any line not deleted. So a modified line has its old record removed before the save and a new
 * one built after it. sendApprove and backsendApprove lock a return and its lines and set the
 * lines' approval status, while invalid locks them and retires only formal lines. All three return
 * a map holding "dtllist" with the touched lines and "doclist" with the header.
 */
package com.meldavan.scm.retail.base.supplyreturn.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.PlacereturnUsestatus;
import com.meldavan.scm.pub.constant.PubApproveUsestatus;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNotice;
import com.meldavan.scm.retail.base.returnnotice.domain.ReturnNoticeDtl;
import com.meldavan.scm.retail.base.supplyreturn.domain.SupplyReturn;
import com.meldavan.scm.retail.base.supplyreturn.domain.SupplyReturnDtl;
import com.meldavan.scm.retail.service.RetailService;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("supplyReturnService")
@Transactional
public class SupplyReturnService extends RetailService{
	
	Logger logger=Logger.getLogger(SupplyReturnService.class);
	public EOTDao getDao() {
		return dao;
	}
	private EOTDao dao;

	/**
	 * The qualifier picks the "supplyReturnDao" bean, which getDao and every method below use.
	 */
	@Autowired
	@Qualifier("supplyReturnDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	@Override
	public void beforeSaveEntity(EOTEntity o) throws Exception {
		// Only SupplyReturnDtl entities get extra handling; any other entity goes straight to the
		// inherited hook.
		if(o instanceof SupplyReturnDtl){
			SupplyReturnDtl supplyReturnDtl=(SupplyReturnDtl)o;
			if(supplyReturnDtl.getDbStatus()==EOTConstant.DBSTATUS_MODIFIED.intValue() ||
				supplyReturnDtl.getDbStatus()==EOTConstant.DBSTATUS_DELETE.intValue()){
				Long placereturndtlid=supplyReturnDtl.getPlacereturndtlid();
				// Runs before the row changes, keyed by the line's placereturndtlid with the fixed
				// code 77L; new lines skip this, because afterSaveEntity is the first step that
				// touches them.
				delstout(77L,placereturndtlid);
			}
		}
		super.beforeSaveEntity(o);
	}

	@Override
	public void afterSaveEntity(EOTEntity o) throws Exception {
		if(o instanceof SupplyReturnDtl){
			SupplyReturnDtl supplyReturnDtl=(SupplyReturnDtl)o;
			Long placereturndtlid=supplyReturnDtl.getPlacereturndtlid();
			// Deleted lines stop after beforeSaveEntity's delstout. New and modified lines get a
			// record from genstout, which is passed to fix with the ERP server user; a false
			// result throws an EOTException saying stock is insufficient, and that exception
			// propagates out of the save.
			if(supplyReturnDtl.getDbStatus()!=EOTConstant.DBSTATUS_DELETE.intValue()){
				IORecordTmp iORecordTmp = genstout(77L,  placereturndtlid);
				if(!fix(iORecordTmp, getErpServerUser(), ""))
					throw new EOTException("失败原因：库存不足，请修改数量");
			}
			// Only a line saved for the first time gets a return-notice detail, so editing the
			// line later never adds a second one.
			if(supplyReturnDtl.getDbStatus() == EOTConstant.DBSTATUS_NEW.intValue()) {
				SupplyReturn 	supplyReturn=supplyReturnDtl.getSupplyReturn();
				
				Long inputflag=supplyReturn.getInputflag();
				// When the header's inputflag is 2, a ReturnNoticeDtl is written that links the
				// notice named by the line's fromnoticeid to this line's placereturndtlid, the
				// header's placepointdtl and the server's current date; invalid deletes these rows
				// again for the same flag.
				if(inputflag.equals(2L)) {
					ReturnNoticeDtl returnNoticeDtl=new ReturnNoticeDtl();
					Long noticeid=supplyReturnDtl.getFromnoticeid();
					ReturnNotice returnNotice=(ReturnNotice)dao.findByPK(ReturnNotice.class, "noticeid", noticeid);
					returnNoticeDtl.setReturnNotice(returnNotice);
					returnNoticeDtl.setPlacereturndtlid(placereturndtlid);
					returnNoticeDtl.setPlacepointdtl(supplyReturn.getPlacepointdtl());
					returnNoticeDtl.setReturndate(dao.getServerSysDate());
					dao.save(returnNoticeDtl);
				}
			}	
		}
		super.afterSaveEntity(o);
	}
	
	/**
	 * Submits a return for approval, using the argument only for its placereturnid. The header and
	 * all its lines are read with locks, and each line is set to APPROVESTATUS_PENDING and
	 * updated. The map carries the lines under "dtllist" and a one-element list with the header
	 * under "doclist"; a return with no lines yields an empty "dtllist".
	 */
	public Map sendApprove(SupplyReturn supplyReturns) throws Exception {
		SupplyReturn supplyReturn = null;
		Map resultMap = new HashMap();
		try {
			Long placereturnid = supplyReturns.getPlacereturnid();
			supplyReturn = (SupplyReturn) dao.findByPKWithLock(SupplyReturn.class, "placereturnid", placereturnid);

			List dtllist = dao.findByPropertyWithLock(SupplyReturnDtl.class, "placereturnid", placereturnid);
			List doclist = new ArrayList();
			List list = new ArrayList();
			int i;
			for (i = 0; i < dtllist.size(); i++) {
				SupplyReturnDtl supplyReturnDtl = (SupplyReturnDtl) dtllist.get(i);
				supplyReturnDtl.setApprovestatus(PubApproveUsestatus.APPROVESTATUS_PENDING);
				dao.update(supplyReturnDtl);
				list.add(supplyReturnDtl);
			}
			doclist.add(supplyReturn);
			resultMap.put("dtllist", list);
			resultMap.put("doclist", doclist);
			return resultMap;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	
	/**
	 * Mirrors sendApprove but sets every line back to APPROVESTATUS_INIT, withdrawing the
	 * submission; the map has the same two keys.
	 */
	public Map backsendApprove(SupplyReturn supplyReturns) throws Exception {
		SupplyReturn supplyReturn = null;
		Map resultMap = new HashMap();
		try {
			Long placereturnid = supplyReturns.getPlacereturnid();
			supplyReturn = (SupplyReturn) dao.findByPKWithLock(SupplyReturn.class, "placereturnid", placereturnid);

			List dtllist = dao.findByPropertyWithLock(SupplyReturnDtl.class, "placereturnid", placereturnid);
			List doclist = new ArrayList();
			List list = new ArrayList();
			int i;
			for (i = 0; i < dtllist.size(); i++) {
				SupplyReturnDtl supplyReturnDtl = (SupplyReturnDtl) dtllist.get(i);
				supplyReturnDtl.setApprovestatus(PubApproveUsestatus.APPROVESTATUS_INIT);
				dao.update(supplyReturnDtl);
				list.add(supplyReturnDtl);
			}
			doclist.add(supplyReturn);
			resultMap.put("dtllist", list);
			resultMap.put("doclist", doclist);
			return resultMap;

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}

	/**
	 * Invalidates a return; the argument only supplies placereturnid, and the header and lines are
	 * reloaded with locks.
	 */
	public Map invalid(SupplyReturn supplyReturnList) throws Exception {

		SupplyReturn supplyReturn = null;
		Map resultMap = new HashMap();

		try {

			Long placereturnid = supplyReturnList.getPlacereturnid();

			supplyReturn = (SupplyReturn) dao.findByPKWithLock(SupplyReturn.class, "placereturnid", placereturnid);
			Long inputflag=supplyReturn.getInputflag();
			// Per its message, inputflag 5 marks a return produced by a forced recall, and it is
			// refused before any line is touched.
			if(inputflag.equals(5L)) 
				throw new EOTException("ID为"+placereturnid+"的退货单是由强制召回生成的配退单，不允许作废！");
			List dtllist = dao.findByPropertyWithLock(SupplyReturnDtl.class, "placereturnid", placereturnid);
			List doclist = new ArrayList();
			List list = new ArrayList();
			int i,cnt=0;
			for (i = 0; i < dtllist.size(); i++) {
				
				SupplyReturnDtl supplyReturnDtl = (SupplyReturnDtl) dtllist.get(i);
				Long usestatus = supplyReturnDtl.getUsestatus();
				//判断状态是否为生效的数据，生效的数据才允许做作废
				if (usestatus.equals(PlacereturnUsestatus.FORMAL)) {
					supplyReturnDtl.setUsestatus(PlacereturnUsestatus.INVALIDED);
					cnt++;
					dao.update(supplyReturnDtl);
					list.add(supplyReturnDtl);
					// Undoes the line's stock entry with the same 77L code that the save hook
					// uses.
					delstout(77L,supplyReturnDtl.getPlacereturndtlid());
					// Removes the return-notice detail that afterSaveEntity created for returns
					// with inputflag 2.
					if(inputflag.equals(2L)) {
						String sql = "delete from gpcs_return_notice_dtl a where a.placereturndtlid="+supplyReturnDtl.getPlacereturndtlid();
						dao.excuteDelete(sql);
					}
				}
			}
			// Example: three lines already INVALIDED leave cnt at 0, so this throws and the caller
			// gets an error rather than an empty result.
			if(cnt==0) 
				throw new EOTException("没有可作废的细单");

			doclist.add(supplyReturn);
			resultMap.put("dtllist", list);
			resultMap.put("doclist", doclist);
			return resultMap;
						
		} catch (Exception e) {
			// EOTExceptions, including the two thrown above, pass through with their message; any
			// other failure is replaced by a generic EOTException whose message says invalidation
			// failed.
			if(e instanceof EOTException)
				throw e;
			else 
				throw new EOTException("作废失败");
		}	
		
	}
}
