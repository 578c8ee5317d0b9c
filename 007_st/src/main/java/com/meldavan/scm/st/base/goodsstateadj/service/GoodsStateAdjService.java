/*
 * Manages goods-status adjustment documents. Each has a header and detail lines that move stock
 * from an original goods detail, batch, lot, position and status to new ones. Saving a detail line
 * checks it and builds temporary in/out records. Confirming a header locks it, has createMvalter
 * post a pair of ledger entries per line from those records, and marks it confirmed. When the
 * storage's two-step parameter is on and checkCanSend refuses, lines with new status 3 are copied
 * into a fresh header that goes to workflow. Two scheduled jobs build, save and confirm one
 * adjustment per stock row found by lot expiry.
 */
package com.meldavan.scm.st.base.goodsstateadj.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.base.unqualigoods.domain.UnqualiGoods;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.ErpUsestatus;
import com.meldavan.scm.pub.constant.SourceTable;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdj;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdjDtl;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdj;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.service.StService;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.activiti.engine.task.Task;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * EOTException is unchecked, since wf_stoped throws it without a throws clause. Under Spring's
 * default rules, throwing it rolls back everything the current call has written. That includes
 * documents saved in earlier iterations of the scheduled loops.
 */
@Service("goodsStateAdjService")
@Transactional
public class GoodsStateAdjService extends StService {
	Logger logger=Logger.getLogger(GoodsStateAdjService.class);
	/**
	 * Injected by setter from the "goodsStateAdjDao" bean. Methods reach it both directly and
	 * through getDao(); both refer to the same object.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("goodsStateAdjDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
 
	
	/**
	 * Gate before approval. It loads every detail line of the header and rejects the document at
	 * the first line with no new goods status. Otherwise the StService checks decide. A header
	 * with no lines passes this loop.
	 */
	@Override
	public boolean checkCanApp(EOTEntity e,Task task, Map variables) throws Exception {
		 
		GoodsStateAdj goodsStateAdj = (GoodsStateAdj) e;
		List<GoodsStateAdjDtl> goodsStateAdjDtls = getDao().findByProperty(GoodsStateAdjDtl.class, "stadjustid",goodsStateAdj.getStadjustid());
		for (GoodsStateAdjDtl goodsStateAdjDtl : goodsStateAdjDtls) {
			if (ObjectHelper.isNULL(goodsStateAdjDtl.getNewgoodsstatusid())) {
				throw new EOTException("细单ID"
						+ goodsStateAdjDtl.getStadjustdtlid() + "没有设置新的货品状态，请设定后再进行审批");
			}
		}
		return super.checkCanApp(e, task, variables);
	}
	
	  
	
	/**
	 * 总单保存后触发
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		// Header saves need no extra work here. A detail save refreshes that line's temporary
		// in/out records before the superclass hook runs.
		if (entity instanceof GoodsStateAdj) {
			// 总单不需处理
		} else if (entity instanceof GoodsStateAdjDtl) {
			GoodsStateAdjDtl dtl = (GoodsStateAdjDtl) entity;
			afterSave(dtl);
		}
		super.afterSaveEntity(entity);
	}

	/**
	 * 细单保存后触发，产生临时出入库流水
	 * 
	 * @param goodsStateAdjDtl
	 * @throws Exception
	 */
	private void afterSave(GoodsStateAdjDtl goodsStateAdjDtl) throws Exception {
		// Reloads the header to get its storage, then branches on the line's DB status. New lines
		// are checked and get temporary records. Modified lines only have their records deleted
		// and rebuilt from the current values. Deleted lines have their records removed, unless
		// the header was generated automatically.
		Long _stadjustid = goodsStateAdjDtl.getStadjustid();
		GoodsStateAdj _goodsStateAdj = (GoodsStateAdj) getDao()
				.findByPK(GoodsStateAdj.class, "stadjustid", _stadjustid);
		Long _storageid = _goodsStateAdj.getStorageid();

		// A storage is required to build records. A line being deleted only removes records, so it
		// may belong to a header without one.
		if (_storageid == null
				&& goodsStateAdjDtl.getDbStatus() != EOTConstant.DBSTATUS_DELETE) {
			throw new EOTException("调整总单保管账不能为空！");
		}
        
		//2.获取细单信息
		Long _stadjustdtlid = goodsStateAdjDtl.getStadjustdtlid();
		Long _goodsid = goodsStateAdjDtl.getGoodsid();
		Long _origoodsdtlid = goodsStateAdjDtl.getOrigoodsdtlid();
		Long _oribatchid = goodsStateAdjDtl.getOribatchid();
		Long _orilotid = goodsStateAdjDtl.getOrilotid();
		Long _oriposid = goodsStateAdjDtl.getOriposid();
		Long _origoodsstatusid = goodsStateAdjDtl.getOrigoodsstatusid();
		BigDecimal _goodsqty = goodsStateAdjDtl.getGoodsqty();
		BigDecimal _timeqty = goodsStateAdjDtl.getTimeqty();
		
		int dbStatus = goodsStateAdjDtl.getDbStatus();
		// Every original key field except the position must be present. A null oriposid is
		// accepted here and passed on as it is.
		if (dbStatus == EOTConstant.DBSTATUS_NEW) {
			// 3.1检验细单是否合法
            if(!(_goodsid!=null&&_origoodsdtlid!=null&&_oribatchid!=null&&_orilotid!=null&&_origoodsstatusid!=null)){
            	throw new EOTException("货品原库存信息不全，请检查！");
            }
            // 3.2判断时间账可销售的库存够不够  不够给出提示
            if(!checkCanSaleQty(_storageid, _goodsid, _origoodsdtlid, _oribatchid, _orilotid, _oriposid, _origoodsstatusid, _timeqty)){
    			// The saleable check uses timeqty. The records built next use goodsqty.
    			throw new EOTException("数量大于可销库存，无法保存");
    		}
            // 4. 产生临时出入库流水
            genIORecordTmp_StAdjust(_stadjustdtlid,_storageid,_goodsid,_origoodsdtlid,_oribatchid,_orilotid,_oriposid,_origoodsstatusid,_goodsqty);    		
			
		} else if (dbStatus == EOTConstant.DBSTATUS_MODIFIED) {
            // 3.3先删除临时出入库流水，再重新产生
            delstout(ComeFrom.STADJUST, _stadjustdtlid);
            // Deleting by ComeFrom.STADJUST and the detail id before regenerating keeps exactly
            // one set of temporary records per line.
            genIORecordTmp_StAdjust(_stadjustdtlid,_storageid,_goodsid,_origoodsdtlid,_oribatchid,_orilotid,_oriposid,_origoodsstatusid,_goodsqty);
		} else if (dbStatus == EOTConstant.DBSTATUS_DELETE) {
			// 3.1物理删除临时出入库流水
            Long _stadjusttype = _goodsStateAdj.getStadjusttype();
        	// Only the auto-made adjustment type blocks deletion. A header with a null type is
        	// deleted normally.
        	if(_stadjusttype != null && AdjustConstant.ST_ADJ_TYPE_AUTOMADE.equals(_stadjusttype)){
        		throw new Exception("该调整单由其他业务单据生成，不能手工删除");
        	}
            delstout(ComeFrom.STADJUST, _stadjustdtlid);
		}
	}

	
	/**
     * 确定
     */
    public EOTEntity confirm(EOTEntity entity, Map map) throws Exception {
		// Only the id of the passed entity is used. The header is re-read with a lock, so
		// concurrent confirms of one document run one after another, and the second one fails the
		// status check. The passed entity is returned unchanged.
		GoodsStateAdj _goodsStateAdj = (GoodsStateAdj) entity;
		
		Long _stadjustid = _goodsStateAdj.getStadjustid();
		_goodsStateAdj = (GoodsStateAdj) getDao().findByPKWithLock(GoodsStateAdj.class, "stadjustid", _stadjustid);
		if(_goodsStateAdj == null){
			throw new EOTException("没有找到ID为"+_stadjustid+"的调整单");
		}else if(!_goodsStateAdj.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)){
			throw new EOTException("ID为"+_stadjustid+"的调整单不是临时状态，不能确定！");
		}
		// createMvalter needs each line's temporary records, which afterSave created when the line
		// was saved. A line without them stops the confirm with an EOTException.
		List list=getDao().findByProperty(GoodsStateAdjDtl.class, "stadjustid", _stadjustid);
		if(list!=null && list.size()>0){
			for(int i=0;i<list.size();i++){
				GoodsStateAdjDtl goodsStateAdjDtl=(GoodsStateAdjDtl) list.get(i);
				
				//产生mvalter
				this.createMvalter(_goodsStateAdj, goodsStateAdjDtl);
			}
		}
		// The header is marked confirmed and updated before the WMS call and before the optional
		// follow-up document.
		_goodsStateAdj.setUsestatus(AdjustConstant.ST_ADJ_USESTATUS_CONFIRM);
		getDao().update(_goodsStateAdj);

		//调用wms接口
		sendStAdjToWms(_stadjustid, 2L);
		
		//二次审核，停售的货品自动生成调整单送审
		boolean twoState=false;
		// The two-step path is read per storage and is active only when the value is exactly "1".
		// A missing parameter or any other value skips it.
		String goodsStateAdj_two = getSubSysParam(_goodsStateAdj.getStorageid(),"goodsStateAdj_two");
		if(goodsStateAdj_two!=null&&goodsStateAdj_two.equals("1")){
			twoState=true;
		}
		
		if(twoState){
			//判断是否可以送审
			Long            storageid=_goodsStateAdj.getStorageid();
			// The storage supplies entryid. It is used by checkCanSend and as the workflow's
			// subsystemid.
			Storage storage = (Storage) getDao().findByPK(Storage.class, "storageid", storageid);
			Long entryid = storage.getEntryid();
			// The follow-up document is built only when checkCanSend returns false. When it
			// returns true, confirm ends here.
			if(!checkCanSend(storageid,entryid)){
				
				if(list!=null&&list.size()>0){
					// The new header copies type, reason, move flags, adjust date and people from
					// the confirmed header, with usestatus 0 and the server date. It is saved
					// first so that its stadjustid exists before any line is attached. It is saved
					// and sent to workflow even when no line qualifies.
					GoodsStateAdj _goodsStateAdjnew=new GoodsStateAdj();
	    			_goodsStateAdjnew.setUsestatus(0L);
					_goodsStateAdjnew.setStorageid(_goodsStateAdj.getStorageid());
					_goodsStateAdjnew.setStadjusttype(_goodsStateAdj.getStadjusttype());
					_goodsStateAdjnew.setStadjreason(_goodsStateAdj.getStadjreason());
					_goodsStateAdjnew.setAutomove(_goodsStateAdj.getAutomove());
					_goodsStateAdjnew.setMoveflag(_goodsStateAdj.getMoveflag());
					_goodsStateAdjnew.setAdjustdate(_goodsStateAdj.getAdjustdate());
					_goodsStateAdjnew.setInputmanid(_goodsStateAdj.getInputmanid());
					_goodsStateAdjnew.setCredate(getServerDate());
					_goodsStateAdjnew.setAdjustmanid(_goodsStateAdj.getAdjustmanid());
					_goodsStateAdjnew.setMemo("自动生成的停售到目标状态的调整总单");
					
					getDao().save(_goodsStateAdjnew);
					_goodsStateAdjnew.getStadjustid();
					
					for(int i=0;i<list.size();i++){
						GoodsStateAdjDtl goodsStateAdjDtl=(GoodsStateAdjDtl) list.get(i);
	    				
	    				Long  newgoodsstatusid= goodsStateAdjDtl.getNewgoodsstatusid();
	    				
	    				// Only lines whose target status is 3 are copied. All others stay with the
	    				// confirmed document alone.
	    				if(!ObjectHelper.isNULL(newgoodsstatusid)&&newgoodsstatusid.equals(3L)){
	    					
	    					// Blanks the workflow status and process instance of the confirmed
	    					// source header in bms_st_adjust. This runs once per qualifying line,
	    					// with the same result each time.
	    					String sql="update bms_st_adjust set wf_status='',processinstanceid='' where stadjustid = "+_stadjustid;
	    					
	    					getDao().executeUpdate(sql);
	    					
	    					// The copy starts where the old line ended: its original side is the
	    					// old line's new side, and its new side holds the same values.
	    					// Example: lot L1, position P1, status 1 going to lot L1, P2, status 3
	    					// becomes a line from L1/P2/status 3 to L1/P2. newgoodsstatusid is
	    					// left unset, so checkCanApp refuses approval until someone sets it.
	    					GoodsStateAdjDtl goodsStateAdjDtlnew=new GoodsStateAdjDtl();
	    					goodsStateAdjDtlnew.setUsestatus(ErpUsestatus.NORMAL);
	    					goodsStateAdjDtlnew.setStadjustid(_goodsStateAdjnew.getStadjustid());
	    					goodsStateAdjDtlnew.setGoodsid(goodsStateAdjDtl.getGoodsid());
	    					goodsStateAdjDtlnew.setOrigoodsdtlid(goodsStateAdjDtl.getNewgoodsdtlid());
	    					goodsStateAdjDtlnew.setOribatchid(goodsStateAdjDtl.getNewbatchid());
	    					goodsStateAdjDtlnew.setOrilotid(goodsStateAdjDtl.getNewlotid());
	    					goodsStateAdjDtlnew.setOriposid(goodsStateAdjDtl.getNewposid());
	    					goodsStateAdjDtlnew.setOrigoodsstatusid(goodsStateAdjDtl.getNewgoodsstatusid());
	    					goodsStateAdjDtlnew.setNewgoodsdtlid(goodsStateAdjDtl.getNewgoodsdtlid());
	    					goodsStateAdjDtlnew.setNewbatchid(goodsStateAdjDtl.getNewbatchid());
	    					goodsStateAdjDtlnew.setNewlotid(goodsStateAdjDtl.getNewlotid());
	    					goodsStateAdjDtlnew.setNewposid(goodsStateAdjDtl.getNewposid());
	    					goodsStateAdjDtlnew.setGoodsqty(goodsStateAdjDtl.getGoodsqty());
	    					goodsStateAdjDtlnew.setTimeqty(goodsStateAdjDtl.getTimeqty());
	    					
	    					// Saved through the service so the line gets the stadjustdtlid that
	    					// the temporary records below are keyed on.
	    					this.save(goodsStateAdjDtlnew);
	    					
	    					Long _stadjustdtlid = goodsStateAdjDtlnew.getStadjustdtlid();
	    				    Long _goodsid = goodsStateAdjDtlnew.getGoodsid();
	    					Long _origoodsdtlid = goodsStateAdjDtlnew.getOrigoodsdtlid();
	    					Long _oribatchid = goodsStateAdjDtlnew.getOribatchid();
	    					Long _orilotid = goodsStateAdjDtlnew.getOrilotid();
	    					Long _oriposid = goodsStateAdjDtlnew.getOriposid();
	    					Long _origoodsstatusid = goodsStateAdjDtlnew.getOrigoodsstatusid();
	    					BigDecimal _goodsqty = goodsStateAdjDtlnew.getGoodsqty();
	    					BigDecimal _timeqty = goodsStateAdjDtlnew.getTimeqty();
	    				   	
	    				   	//判断时间账可销售的库存够不够  不够给出提示
	    		            if(!checkCanSaleQty(storageid, _goodsid, _origoodsdtlid, _oribatchid, _orilotid, _oriposid, _origoodsstatusid, _timeqty)){
	    		    			throw new EOTException("数量大于可销库存，无法保存");
	    		    		}
	    				   	
	    				   	// 4. 产生临时出入库流水
	    		            genIORecordTmp_StAdjust(_stadjustdtlid,storageid,_goodsid,_origoodsdtlid,_oribatchid,_orilotid,_oriposid,_origoodsstatusid,_goodsqty);
	    				   	
	    					
						}
						
    				}
					
		           
					
					// Workflow variables: the sender is the copied input person, the view name is
					// fixed, and subsystemid is added only when the storage has an entryid.
					EntityProperty property=null;
					Map variables = new HashMap();
					variables.put("wf_sendappmanid",_goodsStateAdjnew.getInputmanid().toString());
					
					
					property = new EntityProperty(QtyDetailAdj.class, "stadjustid",
		    		"货品状态调整审批流");
		    	
		    	 
					variables.put("wf_view","goodsStateAdjView");
		    	
		    	 
					if (entryid != null) {
						variables.put("subsystemid", entryid.toString());
					}
					 
					// wf_status is set to 1 and saved only after startWorkflow returns. If that
					// call fails, the new header stays unsent.
					startWorkflow(property, _goodsStateAdjnew, variables);
		            _goodsStateAdjnew.setWf_status(1L);
		        
		            dao.update(_goodsStateAdjnew);
				}
				
				
				
				
			}
			
		}
		
        return entity;
    }
    
    
    
    
    /**
     * 货品超效期确认
     */
    public EOTEntity goodsoverconfirm(EOTEntity entity, Map map) throws Exception {
		// Runs the same steps as confirm but never notifies WMS. doGoodsOverDateAdj calls it for
		// expired stock.
		GoodsStateAdj _goodsStateAdj = (GoodsStateAdj) entity;
		
		Long _stadjustid = _goodsStateAdj.getStadjustid();
		// Locked re-read and status gate, as in confirm. Only a header still in the initial use
		// status can be confirmed.
		_goodsStateAdj = (GoodsStateAdj) getDao().findByPKWithLock(GoodsStateAdj.class, "stadjustid", _stadjustid);
		if(_goodsStateAdj == null){
			throw new EOTException("没有找到ID为"+_stadjustid+"的调整单");
		}else if(!_goodsStateAdj.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)){
			throw new EOTException("ID为"+_stadjustid+"的调整单不是临时状态，不能确定！");
		}
		List list=getDao().findByProperty(GoodsStateAdjDtl.class, "stadjustid", _stadjustid);
		if(list!=null && list.size()>0){
			for(int i=0;i<list.size();i++){
				GoodsStateAdjDtl goodsStateAdjDtl=(GoodsStateAdjDtl) list.get(i);
				
				//产生mvalter
				this.createMvalter(_goodsStateAdj, goodsStateAdjDtl);
			}
		}
		_goodsStateAdj.setUsestatus(AdjustConstant.ST_ADJ_USESTATUS_CONFIRM);
		getDao().update(_goodsStateAdj);

		
		//二次审核，停售的货品自动生成调整单送审
		boolean twoState=false;
		// Same per-storage "1" switch and follow-up document as in confirm. Lines with new status
		// 3 are copied to a new header and sent to workflow when checkCanSend refuses.
		String goodsStateAdj_two = getSubSysParam(_goodsStateAdj.getStorageid(),"goodsStateAdj_two");
		if(goodsStateAdj_two!=null&&goodsStateAdj_two.equals("1")){
			twoState=true;
		}
		
		if(twoState){
			//判断是否可以送审
			Long            storageid=_goodsStateAdj.getStorageid();
			Storage storage = (Storage) getDao().findByPK(Storage.class, "storageid", storageid);
			Long entryid = storage.getEntryid();
			if(!checkCanSend(storageid,entryid)){
				
				if(list!=null&&list.size()>0){
					GoodsStateAdj _goodsStateAdjnew=new GoodsStateAdj();
	    			_goodsStateAdjnew.setUsestatus(0L);
					_goodsStateAdjnew.setStorageid(_goodsStateAdj.getStorageid());
					_goodsStateAdjnew.setStadjusttype(_goodsStateAdj.getStadjusttype());
					_goodsStateAdjnew.setStadjreason(_goodsStateAdj.getStadjreason());
					_goodsStateAdjnew.setAutomove(_goodsStateAdj.getAutomove());
					_goodsStateAdjnew.setMoveflag(_goodsStateAdj.getMoveflag());
					_goodsStateAdjnew.setAdjustdate(_goodsStateAdj.getAdjustdate());
					_goodsStateAdjnew.setInputmanid(_goodsStateAdj.getInputmanid());
					_goodsStateAdjnew.setCredate(getServerDate());
					_goodsStateAdjnew.setAdjustmanid(_goodsStateAdj.getAdjustmanid());
					_goodsStateAdjnew.setMemo("自动生成的停售到目标状态的调整总单");
					
					getDao().save(_goodsStateAdjnew);
					_goodsStateAdjnew.getStadjustid();
					
					for(int i=0;i<list.size();i++){
						GoodsStateAdjDtl goodsStateAdjDtl=(GoodsStateAdjDtl) list.get(i);
	    				
	    				Long  newgoodsstatusid= goodsStateAdjDtl.getNewgoodsstatusid();
	    				
	    				if(!ObjectHelper.isNULL(newgoodsstatusid)&&newgoodsstatusid.equals(3L)){
	    					
	    					String sql="update bms_st_adjust set wf_status='',processinstanceid='' where stadjustid = "+_stadjustid;
	    					
	    					getDao().executeUpdate(sql);
	    					
	    					GoodsStateAdjDtl goodsStateAdjDtlnew=new GoodsStateAdjDtl();
	    					goodsStateAdjDtlnew.setUsestatus(ErpUsestatus.NORMAL);
	    					goodsStateAdjDtlnew.setStadjustid(_goodsStateAdjnew.getStadjustid());
	    					goodsStateAdjDtlnew.setGoodsid(goodsStateAdjDtl.getGoodsid());
	    					goodsStateAdjDtlnew.setOrigoodsdtlid(goodsStateAdjDtl.getNewgoodsdtlid());
	    					goodsStateAdjDtlnew.setOribatchid(goodsStateAdjDtl.getNewbatchid());
	    					goodsStateAdjDtlnew.setOrilotid(goodsStateAdjDtl.getNewlotid());
	    					goodsStateAdjDtlnew.setOriposid(goodsStateAdjDtl.getNewposid());
	    					goodsStateAdjDtlnew.setOrigoodsstatusid(goodsStateAdjDtl.getNewgoodsstatusid());
	    					goodsStateAdjDtlnew.setNewgoodsdtlid(goodsStateAdjDtl.getNewgoodsdtlid());
	    					goodsStateAdjDtlnew.setNewbatchid(goodsStateAdjDtl.getNewbatchid());
	    					goodsStateAdjDtlnew.setNewlotid(goodsStateAdjDtl.getNewlotid());
	    					goodsStateAdjDtlnew.setNewposid(goodsStateAdjDtl.getNewposid());
	    					goodsStateAdjDtlnew.setGoodsqty(goodsStateAdjDtl.getGoodsqty());
	    					goodsStateAdjDtlnew.setTimeqty(goodsStateAdjDtl.getTimeqty());
	    					
	    					this.save(goodsStateAdjDtlnew);
	    					
	    					Long _stadjustdtlid = goodsStateAdjDtlnew.getStadjustdtlid();
	    				    Long _goodsid = goodsStateAdjDtlnew.getGoodsid();
	    					Long _origoodsdtlid = goodsStateAdjDtlnew.getOrigoodsdtlid();
	    					Long _oribatchid = goodsStateAdjDtlnew.getOribatchid();
	    					Long _orilotid = goodsStateAdjDtlnew.getOrilotid();
	    					Long _oriposid = goodsStateAdjDtlnew.getOriposid();
	    					Long _origoodsstatusid = goodsStateAdjDtlnew.getOrigoodsstatusid();
	    					BigDecimal _goodsqty = goodsStateAdjDtlnew.getGoodsqty();
	    					BigDecimal _timeqty = goodsStateAdjDtlnew.getTimeqty();
	    				   	
	    				   	//判断时间账可销售的库存够不够  不够给出提示
	    		            if(!checkCanSaleQty(storageid, _goodsid, _origoodsdtlid, _oribatchid, _orilotid, _oriposid, _origoodsstatusid, _timeqty)){
	    		    			throw new EOTException("数量大于可销库存，无法保存");
	    		    		}
	    				   	
	    				   	// 4. 产生临时出入库流水
	    		            genIORecordTmp_StAdjust(_stadjustdtlid,storageid,_goodsid,_origoodsdtlid,_oribatchid,_orilotid,_oriposid,_origoodsstatusid,_goodsqty);
	    				   	
	    					
						}
						
    				}
					
		           
					
					EntityProperty property=null;
					Map variables = new HashMap();
					variables.put("wf_sendappmanid",_goodsStateAdjnew.getInputmanid().toString());
					
					
					property = new EntityProperty(QtyDetailAdj.class, "stadjustid",
		    		"货品状态调整审批流");
		    	
		    	 
					variables.put("wf_view","goodsStateAdjView");
		    	
		    	 
					if (entryid != null) {
						variables.put("subsystemid", entryid.toString());
					}
					 
					
					
					// As in confirm, the follow-up header is marked sent only after the workflow
					// has started.
					startWorkflow(property, _goodsStateAdjnew, variables);
		            _goodsStateAdjnew.setWf_status(1L);
		        
		            dao.update(_goodsStateAdjnew);
				}
				
			}
			
		}
        return entity;
    }
    
    /**
     * Posts one detail line. If the line moves stock to status 2 without changing position, the
     * position is first redirected. The line's temporary record is then locked to get its inoutid.
     * An inbound ledger entry is written at the new coordinates and an outbound one at the
     * original coordinates. Status-2 targets also get an UnqualiGoods record.
     */
    public void createMvalter(GoodsStateAdj _goodsStateAdj,GoodsStateAdjDtl goodsStateAdjDtl) throws Exception{
    	    		//获取参数
    				Long stadjustdtlid = goodsStateAdjDtl.getStadjustdtlid();
    				Long goodsid = goodsStateAdjDtl.getGoodsid();
    				Long origoodsdetailid = goodsStateAdjDtl.getOrigoodsdtlid();
    				Long newgoodsdetailid = goodsStateAdjDtl.getNewgoodsdtlid();
    				Long orilotid = goodsStateAdjDtl.getOrilotid();
    				Long newlotid = goodsStateAdjDtl.getNewlotid();
    				Long oriposid = goodsStateAdjDtl.getOriposid();
    				Long newposid = goodsStateAdjDtl.getNewposid();
    				Long origoodsstatusid = goodsStateAdjDtl.getOrigoodsstatusid();
    				Long newgoodsstatusid = goodsStateAdjDtl.getNewgoodsstatusid();
    				BigDecimal goodsqty = goodsStateAdjDtl.getGoodsqty();
    				BigDecimal timeqty = goodsStateAdjDtl.getTimeqty();
    				Long  storageid= _goodsStateAdj.getStorageid();
    				Long oribatchid= goodsStateAdjDtl.getOribatchid();
    				Long newbatchid= goodsStateAdjDtl.getNewbatchid();
    				
    				
    				
    				
    				//判断是否要调整货位数据：调为不合格且货位未变时，改到不合格货位
    				if(newgoodsstatusid!=null&&newgoodsstatusid.equals(2L)&&oriposid.equals(newposid)){
    					
    					// Takes the first StPos whose posno is "不合格". If none exists, newposid
    					// stays as entered and stock keeps its position.
    					List<StPos> findByProperty = getDao().findByProperty(StPos.class,"posno","不合格");
    					if(findByProperty!=null&&findByProperty.size()>0){
    						StPos unQualifiedPos = findByProperty.get(0);
    						Long unposid=unQualifiedPos.getPosid();

            				// The HQL update runs only when the line does not already point at
            				// that position. It keeps the saved line in step with the newposid
            				// that the ledger entries use.
            				if (!unposid.equals(newposid)) {
            					String hql = "update GoodsStateAdjDtl as adjdtl set adjdtl.newposid=:newposid \nwhere adjdtl.stadjustdtlid=:stadjustdtlid";

            					Map params = new HashMap();
            					params.put("newposid", unposid);
            					params.put("stadjustdtlid", stadjustdtlid);
            					getDao().executeHqlUpdate(hql, params);
            					newposid=unposid;
            				}
    						
    					}
    				
    				}
    				
    				
    			
    			     
	    			Map params2 = new HashMap();
	    			String hql2 = "from IORecordTmp as iotmp where iotmp.sourcetable =:sourcetable and iotmp.sourceid =:sourceid ";
	    			params2.put("sourcetable", SourceTable.STADJUST);
	    			params2.put("sourceid", stadjustdtlid);
	    			// Looks up the temporary records by source table STADJUST and the detail id,
	    			// with a lock. Only the first record's inoutid is used.
	    			List<IORecordTmp> iotmps = getDao().findByParamMapWithLock(IORecordTmp.class, params2);
	    			if (iotmps == null || iotmps.size() < 1) { // 有可能临时出入库流水正在记账
	    				throw new EOTException("没有找到对应的临时出库总单或临时出库单正在记账！");
	    			}
	    			IORecordTmp iotmp = (IORecordTmp) iotmps.get(0);
	    			// Both ledger entries below share this inoutid. The inbound entry posts
	    			// +goodsqty at the new coordinates and the outbound entry posts 0 − goodsqty
	    			// at the original ones. For goodsqty 10 that is +10 and −10, so total stock is
	    			// unchanged. timeqty is passed unsigned to both.
	    			Long inoutid = iotmp.getInoutid();
	    			
				     
				    
				    //入库产生M表不增量更新s表 
    				insertMvalter(storageid, goodsid, newbatchid, newlotid, newgoodsdetailid, newposid,
    						newgoodsstatusid, goodsqty, timeqty, 3L, stadjustdtlid, 1L, getErpServerUser(),
    						true, inoutid);
    				
    				//出库产生M表不增量更新s表
    				insertMvalter(storageid, goodsid, oribatchid, orilotid, origoodsdetailid, oriposid,
    						origoodsstatusid, DoubleArith.sub(BigDecimal.ZERO,goodsqty), timeqty, 3L, stadjustdtlid, 1L, getErpServerUser(),
    						false, inoutid);
    		
    				//生成不合格货品
    				if(newgoodsstatusid!=null&&newgoodsstatusid.equals(2L)){
    					// The storage is loaded only for its entryid. The UnqualiGoods record also
    					// gets the header's input person, the detail id as source and the new
    					// batch and position.
    					Storage storage = (Storage) getDao().findByPK(Storage.class, "storageid", storageid);
    					genUnqualifiedRecord(storage.getEntryid(), goodsid, newgoodsdetailid, newlotid, goodsqty, stadjustdtlid, _goodsStateAdj.getInputmanid(), null, storageid, newbatchid, newposid);
    				}
    	
	}
    							 

	
	
	/**
	 * 产生不合格货品记录
	 * 
	 * @param entryid
	 * @param goodsid
	 * @param goodsdltid
	 * @param Lotid
	 * @param goodsqty
	 * @param sourceid
	 */
	private void genUnqualifiedRecord(Long entryid, Long goodsid,
			Long goodsdltid, Long Lotid, BigDecimal goodsqty, Long sourceid,
			Long inputmanid, Long companyid, Long storageid, Long newbatchid,
			Long newposid) {
		// Builds the unqualified-goods record with comefrom 2 and usestatus 1, then saves it
		// straight away through the DAO. createMvalter passes companyid as null.
		UnqualiGoods unqualiGoods = new UnqualiGoods();
		unqualiGoods.setGoodsid(goodsid);
		unqualiGoods.setGoodsdtlid(goodsdltid);
		unqualiGoods.setLotid(Lotid);
		unqualiGoods.setGoodsqty(goodsqty);
		unqualiGoods.setComefrom(2L);
		unqualiGoods.setEntryid(entryid);
		unqualiGoods.setSourceid(sourceid);
		unqualiGoods.setCredate(getServerDate());
		unqualiGoods.setUsestatus(1L);
		unqualiGoods.setInputmanid(inputmanid);
		unqualiGoods.setCompanyid(companyid);
		unqualiGoods.setUsestatus(1L);
		unqualiGoods.setStorageid(storageid);
		unqualiGoods.setBatchid(newbatchid);
		unqualiGoods.setPosid(newposid);
		getDao().save(unqualiGoods);
	}
	
	
	
	
	


	    /**
	     * 货品近效期自动调整
	     */
	    public void doGoodsNearDateAdj() throws Exception {
	        
   		
	         // Oracle query for stock rows with status 1, busiqty above zero and a lot expiry less
	         // than 30 rounded days away. Expired lots are included because the difference is
	         // negative. Example: 29.4 days rounds to 29 and is included, 29.6 rounds to 30 and is
	         // excluded, −5 is included.
	         String sql="select a.seqid seqid \n"+
                 "  from bms_st_qty_lst a, bms_lot_def b\n"+
                 " where a.lotid = b.lotid\n"+
                 "   and a.goodsstatusid =1\n"+
                 "   and round(to_number(b.invaliddate-sysdate)) <30" +
                 "   and a.busiqty>0";
	         
	         // Each row comes back as a Map whose "seqid" is a BigDecimal. A null seqid row is
	         // skipped.
	         List list=dao.executeSelect(sql);
	         if(list!=null&&list.size()>0){
	        	 for(int i=0;i<list.size();i++){
	        		 Map map=(Map) list.get(i);
	        		 BigDecimal ids=(BigDecimal) map.get("seqid");
	        		 if(ids!=null){
	        			 
	        			 Long seqid=ids.longValue();
	        			 
	        			 // Locks the stock row before building from it. A row that can no longer
	        			 // be found is skipped.
	        			 StQtyLst stQtyLst = (StQtyLst) dao.findByPKWithLock(StQtyLst.class, "seqid",seqid);
						if (!ObjectHelper.isNULL(stQtyLst)) {
      				    	// One header per stock row, never grouped. It takes the storage from
      				    	// the row, input person 0, the validity reason and the
      				    	// generated-status type.
      				    	GoodsStateAdj _goodsStateAdj = new GoodsStateAdj();
      				    	_goodsStateAdj.setStorageid(stQtyLst.getStorageid()); 
      				    	_goodsStateAdj.setUsestatus(AdjustConstant.ST_ADJ_USESTATUS_INITIAL);
      				    	_goodsStateAdj.setEotstatus(EOTConstant.EOTSTATUS_NEW); 
      				    	_goodsStateAdj.setInputmanid(0L);
      				    	_goodsStateAdj.setCredate(new Date());
      				    	_goodsStateAdj.setStadjreason(AdjustConstant.ST_ADJ_REASON_VALID);
      				    	_goodsStateAdj.setStadjusttype(AdjustConstant.ST_ADJ_GEN_STATUS);
      				    	_goodsStateAdj.setAutomove(1L);
      				    	_goodsStateAdj.setMemo("由库存商品近效期自动生成");
      				    	dao.save(_goodsStateAdj);
			
      				    	// Both sides copy the row's goods detail, batch, lot and position, so
      				    	// only the status changes, to 3. goodsqty and timeqty both take the
      				    	// row's full busiqty.
      				    	GoodsStateAdjDtl _goodsStateAdjDtl = new GoodsStateAdjDtl();
      				    	_goodsStateAdjDtl.setGoodsid(stQtyLst.getGoodsid());
      				    	_goodsStateAdjDtl.setOrilotid(stQtyLst.getLotid());
      				    	_goodsStateAdjDtl.setNewlotid(stQtyLst.getLotid());
      				    	_goodsStateAdjDtl.setOribatchid(stQtyLst.getBatchid());
      				    	_goodsStateAdjDtl.setNewbatchid(stQtyLst.getBatchid());
      				    	_goodsStateAdjDtl.setOrigoodsdtlid(stQtyLst.getGoodsdetailid());
      				    	_goodsStateAdjDtl.setNewgoodsdtlid(stQtyLst.getGoodsdetailid());
      				    	_goodsStateAdjDtl.setOriposid(stQtyLst.getPosid());
      				    	_goodsStateAdjDtl.setNewposid(stQtyLst.getPosid());
      				    	_goodsStateAdjDtl.setOrigoodsstatusid(stQtyLst.getGoodsstatusid());
      				    	_goodsStateAdjDtl.setNewgoodsstatusid(3L);
      				    	_goodsStateAdjDtl.setGoodsqty(stQtyLst.getBusiqty());
      				    	_goodsStateAdjDtl.setTimeqty(stQtyLst.getBusiqty());
      				    	_goodsStateAdjDtl.setUsestatus(ErpUsestatus.NORMAL);
      				    	_goodsStateAdjDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
      				    	// The header was saved just before, so its stadjustid exists to link
      				    	// the line.
      				    	_goodsStateAdjDtl.setStadjustid(_goodsStateAdj.getStadjustid());
      				    	dao.save(_goodsStateAdjDtl);
      				    	try {
								 // afterSave is called directly rather than through
								 // afterSaveEntity, to build the temporary records that confirm
								 // reads. Confirm then posts the adjustment.
								 afterSave(_goodsStateAdjDtl);
								 Map map2=new HashMap();
								 confirm(_goodsStateAdj,map2);
							} catch (Exception e) {
								// An EOTException is rethrown, which stops the job and rolls back
								// every row done so far. Any other exception is only printed, and
								// the loop goes on with the next row.
								if(e instanceof EOTException){
									throw e;
								}else{
									e.printStackTrace();
								}
							}
      				    	
      				    	
      				    	
      				   		   				    	
      				    }
	        		 }
	        	 }
	        	 
	         }
	    }
	    
	    
	    
	    /**
	     * 货品超效期自动调整
	     */
	    public void doGoodsOverDateAdj() throws Exception {
	    	
	    	// The near-expiry job runs first, inside the same transaction, when the parameter read
	    	// with the fixed id 244 is exactly "1".
	    	String doGoodsNearDateAdj = getSubSysParam(244L, "doGoodsNearDateAdj");//近效期是否执行
	   		if(doGoodsNearDateAdj!=null&&doGoodsNearDateAdj.equals("1")){//1执行
	   			doGoodsNearDateAdj();
	   		}
	   		
	    	
	   		
	         // Selects stock rows whose status is anything but 2, whose lot expiry is already past
	         // and whose busiqty is above zero.
	         String sql="select a.seqid seqid \n"+
                 "  from bms_st_qty_lst a, bms_lot_def b\n"+
                 " where a.lotid = b.lotid\n"+
                 "   and a.goodsstatusid not in(2)\n"+
                 "   and b.invaliddate < sysdate" +
                 "   and a.busiqty>0";
	         
	         List list=dao.executeSelect(sql);
	         if(list!=null&&list.size()>0){
	        	 for(int i=0;i<list.size();i++){
	        		 Map map=(Map) list.get(i);
	        		 BigDecimal ids=(BigDecimal) map.get("seqid");
	        		 if(ids!=null){
	        			 
	        			 Long seqid=ids.longValue();
	        			 
	        			 StQtyLst stQtyLst = (StQtyLst) dao.findByPKWithLock(StQtyLst.class, "seqid",seqid);
						if (!ObjectHelper.isNULL(stQtyLst)) {
      				    	GoodsStateAdj _goodsStateAdj = new GoodsStateAdj();
      				    	_goodsStateAdj.setStorageid(stQtyLst.getStorageid());
      				    	_goodsStateAdj.setUsestatus(AdjustConstant.ST_ADJ_USESTATUS_INITIAL);
      				    	_goodsStateAdj.setEotstatus(EOTConstant.EOTSTATUS_NEW); 
      				    	_goodsStateAdj.setInputmanid(0L);
      				    	_goodsStateAdj.setCredate(new Date());
      				    	_goodsStateAdj.setStadjreason(AdjustConstant.ST_ADJ_REASON_VALID);
      				    	_goodsStateAdj.setStadjusttype(AdjustConstant.ST_ADJ_GEN_STATUS);
      				    	_goodsStateAdj.setAutomove(1L);
      				    	_goodsStateAdj.setMemo("由库存商品超效期自动生成");
      				    	dao.save(_goodsStateAdj);
			
      				    	GoodsStateAdjDtl _goodsStateAdjDtl = new GoodsStateAdjDtl();
      				    	_goodsStateAdjDtl.setGoodsid(stQtyLst.getGoodsid());
      				    	_goodsStateAdjDtl.setOrilotid(stQtyLst.getLotid());
      				    	_goodsStateAdjDtl.setNewlotid(stQtyLst.getLotid());
      				    	_goodsStateAdjDtl.setOribatchid(stQtyLst.getBatchid());
      				    	_goodsStateAdjDtl.setNewbatchid(stQtyLst.getBatchid());
      				    	_goodsStateAdjDtl.setOrigoodsdtlid(stQtyLst.getGoodsdetailid());
      				    	_goodsStateAdjDtl.setNewgoodsdtlid(stQtyLst.getGoodsdetailid());
      				    	_goodsStateAdjDtl.setOriposid(stQtyLst.getPosid());
      				    	_goodsStateAdjDtl.setNewposid(stQtyLst.getPosid());
      				    	_goodsStateAdjDtl.setOrigoodsstatusid(stQtyLst.getGoodsstatusid());
      				    	// Target status 2 makes createMvalter redirect the position and create
      				    	// an UnqualiGoods record.
      				    	_goodsStateAdjDtl.setNewgoodsstatusid(2L);
      				    	_goodsStateAdjDtl.setGoodsqty(stQtyLst.getBusiqty());
      				    	_goodsStateAdjDtl.setTimeqty(stQtyLst.getBusiqty());
      				    	_goodsStateAdjDtl.setUsestatus(ErpUsestatus.NORMAL);
      				    	_goodsStateAdjDtl.setEotstatus(EOTConstant.EOTSTATUS_NEW);
      				    	_goodsStateAdjDtl.setStadjustid(_goodsStateAdj.getStadjustid());
      				    	dao.save(_goodsStateAdjDtl);
      				    	
      				    	try {
								  
								 afterSave(_goodsStateAdjDtl);
								 Map map2=new HashMap();
				   				 // Uses goodsoverconfirm, so the expired-stock job never calls the
				   				 // WMS interface.
				   				 goodsoverconfirm(_goodsStateAdj,map2);
								  
							} catch (Exception e) {
								// Here every failure aborts the run: non-EOT exceptions are
								// printed and turned into an EOTException. The near-expiry job
								// instead carries on after them.
								if(e instanceof EOTException){
									throw e;
								}else{
									e.printStackTrace();
									throw new EOTException("定时任务执行货品状态调整失败");
								}
								
							}
      				    	
      				    	
      				    	
      				   				    	
      				    }
	        		 }
	        	 }
	        	 
	         }
		
		
			
	}
	    
	    /**
         * 此实体是否需要送审：这里传入为true说明，无论是否有工作流配置都送审
         */
	    protected boolean isNeedWfImp(EOTEntity entity, Map params)
                throws Exception {
            // Always true, so documents of this service go to workflow even without a workflow
            // setup.
            return true;
        }
		
	    /**
		 * 工作流撤销审批后调用
		 * 
		 * @param eotentity
		 */
		@Override
		protected void wf_stoped(EOTEntity eotentity) {
			// The superclass handling runs first. The header is then locked again and checked to
			// exist, and all its detail lines are locked.
			super.wf_stoped(eotentity);
			GoodsStateAdj oldgoodsStateAdj = (GoodsStateAdj) eotentity;
			try {
				Long stadjustid = oldgoodsStateAdj.getStadjustid();
				// 检查调整总单是否存在
				GoodsStateAdj goodsStateAdj = (GoodsStateAdj) dao
						.findByPKWithLock(GoodsStateAdj.class, "stadjustid", stadjustid);
				if (goodsStateAdj == null) {
					throw new EOTException("ID为:" + stadjustid + "的货品状态调整单不存在");
				}
				List dtllist = dao.findByPropertyWithLock(GoodsStateAdjDtl.class, "stadjustid", stadjustid);
				if(dtllist!=null&&dtllist.size()>0){
					for (int i = 0; i < dtllist.size(); i++) {
						GoodsStateAdjDtl goodsStateAdjDtl= (GoodsStateAdjDtl)dtllist.get(i);
						// 删除库存流水
						delstout(ComeFrom.STADJUST, goodsStateAdjDtl.getStadjustdtlid());
					}
				}
				// 单据的使用状态置为2
				goodsStateAdj.setUsestatus(2L);
				// The header is saved with usestatus 2 only after every line's records are gone.
				dao.update(goodsStateAdj);
			} catch (Exception e) {
				// Non-EOT failures become an EOTException("驳回失败") that leaves the method. An
				// EOTException is rethrown into the inner try, caught and printed, so it does not
				// leave the method and the method returns normally.
				if (!(e instanceof EOTException)) {
					throw new EOTException("驳回失败");
				}
				try {
					throw e;
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}

		}
		
	
 
}
