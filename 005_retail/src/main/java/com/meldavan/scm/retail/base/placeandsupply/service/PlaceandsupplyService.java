/*
 * Keeps stock records in step with detail rows during save, and moves every detail row of a
 * document between approval states. Before a detail row is modified or deleted, beforeSaveEntity
 * removes its earlier stock record through delstout. After a row that was not deleted is saved,
 * afterSaveEntity rebuilds that record with genstout, applies it with fix, and asks a database
 * procedure to check sellable stock. sendApprove and backsendApprove follow one pattern: lock the
 * header and its details, stamp every detail, and return both.
 */
package com.meldavan.scm.retail.base.placeandsupply.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.PubApproveUsestatus;
import com.meldavan.scm.retail.base.placeandsupply.domain.Placeandsupply;
import com.meldavan.scm.retail.base.placeandsupply.domain.PlaceandsupplyDtl;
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

@Service("placeandsupplyService")
@Transactional
public class PlaceandsupplyService extends RetailService {

	Logger logger = Logger.getLogger(PlaceandsupplyService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("placeandsupplyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof PlaceandsupplyDtl) {
			PlaceandsupplyDtl dtl = (PlaceandsupplyDtl) entity;
			// New rows have no earlier stock record to undo, so only modified or deleted rows
			// reach delstout, with the same 77L value that afterSaveEntity uses.
			if (dtl.getDbStatus()==EOTConstant.DBSTATUS_MODIFIED.intValue() || dtl.getDbStatus()==EOTConstant.DBSTATUS_DELETE.intValue()) {
				Long placereturndtlid = dtl.getPlacereturndtlid();
				delstout(77L, placereturndtlid);
			}
		}
		super.beforeSaveEntity(entity);
	}

	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if (entity instanceof PlaceandsupplyDtl) {
			PlaceandsupplyDtl dtl = (PlaceandsupplyDtl) entity;
			// Deleted rows stop after the undo in beforeSaveEntity. Every other saved row, new or
			// modified, gets a fresh stock record built from its placereturndtlid.
			if (dtl.getDbStatus()!=EOTConstant.DBSTATUS_DELETE.intValue()) {
				Long placereturndtlid = dtl.getPlacereturndtlid();				
				IORecordTmp iORecordTmp = genstout(77L, placereturndtlid);	
				// A false result from fix counts as insufficient stock and aborts the save with a
				// message asking the user to change the quantity.
				boolean fix = fix(iORecordTmp, getErpServerUser(), "");
				if(fix==false) {
					throw new EOTException("失败原因：库存不足，请修改数量");
				}
				try{
					Long sourcetable=getsourcetable(77L);
					// The procedure takes the source-table id resolved from 77L and the detail id.
					// Any error is printed and replaced by a generic sellable-stock check failure,
					// so the caller never sees the original message.
					String sql="{call bms_inv_chk_pk.PF_CHECKQTY("+sourcetable+","+placereturndtlid+")}";				
					dao.executeUpdate(sql);
				}catch(Exception e) {
					e.printStackTrace();
					e.getMessage();
					throw new EOTException("验证可销库存失败");
				}
			}
		}
		super.afterSaveEntity(entity);
	}

	/**
	 * Only the id of the passed object is used. The header and its details are reread with locks,
	 * each detail's approvestatus is set and updated, and the map holds the details under dtllist
	 * and the header as the single element of doclist. With no details, dtllist is empty but the
	 * header is still returned.
	 */
	public Map sendApprove(Placeandsupply placeandsupplys) throws Exception {
		Placeandsupply placeandsupply=null;
		Map resultMap = new HashMap();
		try {
			Long placereturnid = placeandsupplys.getPlacereturnid();
			placeandsupply = (Placeandsupply) dao.findByPKWithLock(Placeandsupply.class, "placereturnid", placereturnid);
			List dtllist =dao.findByPropertyWithLock(PlaceandsupplyDtl.class, "placereturnid", placereturnid);
			List<Placeandsupply> doclist=new ArrayList<>();
			List<PlaceandsupplyDtl> list=new ArrayList<>();
			for (int i = 0; i < dtllist.size(); i++) {
				PlaceandsupplyDtl placeandsupplyDtl = (PlaceandsupplyDtl) dtllist.get(i);
				placeandsupplyDtl.setApprovestatus(PubApproveUsestatus.APPROVESTATUS_PENDING);
				dao.update(placeandsupplyDtl);	
				list.add(placeandsupplyDtl);
			}
	        doclist.add(placeandsupply);
	        resultMap.put("dtllist",list);
	        resultMap.put("doclist",doclist);
	        return resultMap;
	    } catch(Exception e) {
    		e.printStackTrace();
	    	throw e; 
		}
	}
	
	/**
	 * Same steps as sendApprove, but every detail is reset to APPROVESTATUS_INIT instead of
	 * APPROVESTATUS_PENDING.
	 */
	public Map backsendApprove(Placeandsupply placeandsupplys) throws Exception {
		Placeandsupply placeandsupply=null;
		Map resultMap = new HashMap();
		try {
			Long placereturnid = placeandsupplys.getPlacereturnid();
			placeandsupply = (Placeandsupply) dao.findByPKWithLock(Placeandsupply.class, "placereturnid", placereturnid);
			List dtllist =dao.findByPropertyWithLock(PlaceandsupplyDtl.class, "placereturnid", placereturnid);
			List<Placeandsupply> doclist=new ArrayList<>();
			List<PlaceandsupplyDtl> list=new ArrayList<>();
			for (int i = 0; i < dtllist.size(); i++) {
				PlaceandsupplyDtl placeandsupplyDtl = (PlaceandsupplyDtl) dtllist.get(i);
				placeandsupplyDtl.setApprovestatus(PubApproveUsestatus.APPROVESTATUS_INIT);
				dao.update(placeandsupplyDtl);	
				list.add(placeandsupplyDtl);
			}
	        doclist.add(placeandsupply);
	        resultMap.put("dtllist",list);
	        resultMap.put("doclist",doclist);
	        return resultMap;
	    } catch(Exception e) {
    		e.printStackTrace();
	    	throw e; 
		}
	}

	
}
