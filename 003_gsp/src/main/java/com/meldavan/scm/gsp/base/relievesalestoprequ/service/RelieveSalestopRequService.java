/*
 * Executes a request that lifts a sales stop. Under lock it reloads the header and its details and
 * checks that each detail's stock can still be sold. For each detail it saves a goods state
 * adjustment header and line, which move the stock from the detail's from status to the header's
 * goods status. It then marks the header executed. The save hooks maintain temporary out records
 * for details around each save, and any failure ends the whole run with an EOTException.
 */
package com.meldavan.scm.gsp.base.relievesalestoprequ.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequDtl;
import com.meldavan.scm.gsp.base.relievesalestoprequ.domain.RelieveSalestopRequ;
import com.meldavan.scm.gsp.base.relievesalestoprequ.domain.RelieveSalestopRequDtl;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.service.ModifyQty;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdj;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdjDtl;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("relieveSalestopRequService")
@Transactional
public class RelieveSalestopRequService extends GspService{

	Logger logger= Logger.getLogger(RelieveSalestopRequService.class);
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("relieveSalestopRequDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	/**
	 * For a detail whose db status is not EOTSTATUS_NEW, calls delstout with ComeFrom.MED_SALES
	 * and the detail id before the inherited save logic runs; new details skip this step.
	 */
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception{
		if(entity instanceof MedSalestopRequDtl){
			MedSalestopRequDtl medSalestopRequDtl = (MedSalestopRequDtl) entity;
			if(medSalestopRequDtl.getDbStatus() != EOTConstant.EOTSTATUS_NEW.longValue()){
				this.delstout(ComeFrom.MED_SALES, medSalestopRequDtl.getMvstadtlid());
			}
		}
		super.beforeSaveEntity(entity);
	}

	/**
	 * After a non-deleted detail is saved, genstout builds a temporary in/out record for it. Every
	 * detail row of that record then has its business quantity changed by the negated goodsqty;
	 * for example, goodsqty 5 gives modifybusiqty -5.
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		if(entity instanceof MedSalestopRequDtl){
			RelieveSalestopRequDtl relieveSalestopRequDtl=(RelieveSalestopRequDtl) entity;
			if(relieveSalestopRequDtl.getDbStatus() != EOTConstant.DBSTATUS_DELETE.intValue()){
		    	IORecordTmp iodoctmp = this.genstout(ComeFrom.RELIEVE_SALES, relieveSalestopRequDtl.getMvstadtlid());
		    	ModifyQty modifyqty = new ModifyQty();
		    	modifyqty.setModifybusiqty(relieveSalestopRequDtl.getGoodsqty().multiply(new BigDecimal(-1)));
		    	List list = this.getDao().findByProperty(IORecordDetailTmp.class, "inoutid", iodoctmp.getInoutid());
		    	// A null or empty lookup result, or a null first element, leaves all quantities
		    	// untouched.
		    	if(list != null && list.size() > 0 && list.get(0) != null){
		    		for(int i = 0 ; i < list.size() ; i++){
		    			IORecordDetailTmp iodtltmp = (IORecordDetailTmp)list.get(i);
		    			this.updateQty(iodtltmp, modifyqty);
		    		}
		    	}		
			}
		}	
		super.afterSaveEntity(entity);
	}
	
	/**
	 * 解除药品停售通知单的编制	（执行)
	 * @throws Exception 
	 */
	public EOTEntity excute(EOTEntity entity) throws Exception {
		// Declared outside the try so the reloaded header can be returned after it.
		RelieveSalestopRequ relieveSalestopRequ=null;
		try {
			RelieveSalestopRequ relieveSalestop = (RelieveSalestopRequ)entity;
			Long mvstaid = relieveSalestop.getMvstaid();
			// Only mvstaid is taken from the passed entity; the status and all other fields come
			// from this locked reload.
			relieveSalestopRequ = (RelieveSalestopRequ) dao.findByPKWithLock(RelieveSalestopRequ.class, "mvstaid", mvstaid);
			Long usestatus = relieveSalestopRequ.getUsestatus();
			// Only a header with usestatus 0 may run; a successful run sets it to 2, so a repeated
			// call fails here.
			if(!usestatus.equals(Long.valueOf(0))){
				throw new EOTException("非临时状态不能执行");
			}
			@SuppressWarnings("unchecked")
			List<RelieveSalestopRequDtl> dtllist = dao.findByPropertyWithLock(RelieveSalestopRequDtl.class, "mvstaid", mvstaid);
			if(dtllist == null || dtllist.size() < 1){
				throw new EOTException("未查询到细单信息");
			}
			
			for (int i = 0; i < dtllist.size(); i++) {
				RelieveSalestopRequDtl relieveSalestopRequDtl = dtllist.get(i);
				
				Long mvstadtlid = relieveSalestopRequDtl.getMvstadtlid();
				Long goodsid = relieveSalestopRequDtl.getGoodsid();
				Long storageid = relieveSalestopRequDtl.getStorageid();
				Long batchid = relieveSalestopRequDtl.getBatchid();
				Long lotid = relieveSalestopRequDtl.getLotid();
				Long posid = relieveSalestopRequDtl.getPosid();
				Long goodsdtlid = relieveSalestopRequDtl.getGoodsdtlid();
				BigDecimal goodsqty = relieveSalestopRequDtl.getGoodsqty();
				
				//检查可销售库存是否被占用
				boolean flag = this.checkCanSaleQty(storageid, goodsid, goodsdtlid, batchid, lotid, posid,
						null, goodsqty);
				// The check requires goodsqty to be sellable at this exact storage, goods, goods
				// detail, batch, lot and position; the first detail that fails aborts the whole
				// run.
				if (!flag) {
					throw new EOTException("该库存已被占用");
				}
				GoodsStateAdj goodsStateAdj = new GoodsStateAdj();
				
				goodsStateAdj.setInputmanid(this.getErpServerUser().getEmployeeId());
				goodsStateAdj.setInputMan(this.getErpServerUser());
				goodsStateAdj.setUsestatus(0l);
				goodsStateAdj.setAutomove(1l);
				goodsStateAdj.setCredate(this.getServerDate());
				goodsStateAdj.setStorageid(storageid);
				goodsStateAdj.setStadjreason(1l);

				goodsStateAdj.setStadjusttype(2l);
				goodsStateAdj.setMemo("由解除药品停售通知单细单："+mvstadtlid+" 执行时自动生成");
				
				// Saved before the line is built, because the line reads stadjustid from this
				// header.
				dao.save(goodsStateAdj);
				
				GoodsStateAdjDtl goodsStateAdjDtl = new GoodsStateAdjDtl();
				goodsStateAdjDtl.setGoodsid(goodsid);
				goodsStateAdjDtl.setOrigoodsdtlid(goodsdtlid);
				goodsStateAdjDtl.setStadjustid(goodsStateAdj.getStadjustid());
				//原始批次、批号、货位
				goodsStateAdjDtl.setOribatchid(batchid);
				goodsStateAdjDtl.setOrilotid(lotid);
				goodsStateAdjDtl.setOriposid(posid);				
				
				// Reads the current business quantity for the detail's exact stock dimension in
				// its from status. The first row's value, read under the key BUSIQTY, is stored as
				// the line's timeqty, and finding no row stops the run.
				String sql="select qty.busiqty busiqty  from bms_st_qty_lst qty  "
						+" where qty.goodsid="+goodsid+
						" and qty.goodsdetailid="+goodsdtlid+" and qty.lotid="+lotid
						+" and qty.batchid="+batchid+" and qty.storageid="+storageid
						+" and qty.goodsstatusid="+relieveSalestopRequDtl.getFromstatusid();
				List qtylist=dao.excuteSelect(sql);
				BigDecimal busiqty=BigDecimal.ZERO;
				if(qtylist != null && qtylist.size() > 0 ){
					Map map=(Map) qtylist.get(0);
					busiqty=(BigDecimal) map.get("BUSIQTY");
				}else{
					throw new EOTException("未查询到当前维度货品库存信息");
				}
				goodsStateAdjDtl.setOrigoodsstatusid(relieveSalestopRequDtl.getFromstatusid());
				
				goodsStateAdjDtl.setNewgoodsstatusid(relieveSalestopRequ.getGoodsstatusid());
				
				// Batch, lot, position and goods detail are copied unchanged, so the line alters
				// only the goods status.
				goodsStateAdjDtl.setNewbatchid(batchid);
				goodsStateAdjDtl.setNewlotid(lotid);
				goodsStateAdjDtl.setNewposid(posid);
				goodsStateAdjDtl.setNewgoodsdtlid(goodsdtlid);
				goodsStateAdjDtl.setGoodsqty(goodsqty);
				goodsStateAdjDtl.setTimeqty(busiqty);
				goodsStateAdjDtl.setDtlmemo("解除药品停售通知自动生成");
				
				dao.save(goodsStateAdjDtl);
				
				
				// createMvalter is called once per saved line, with its storage and the current
				// user.
				this.createMvalter(storageid, goodsStateAdjDtl, this.getErpServerUser());
			}
			// Reached only when every detail succeeded; records the executor and date and sets
			// usestatus to 2.
			relieveSalestopRequ.setExecmanid(this.getErpServerUser().getEmployeeId());
			relieveSalestopRequ.setExecMan(this.getErpServerUser());
			relieveSalestopRequ.setUsestatus(2l);
			relieveSalestopRequ.setExecdate(this.getServerDate());
			dao.update(relieveSalestopRequ);
			
		} catch (Exception e) {
			// EOTExceptions pass through with their own messages; any other exception is printed
			// and replaced by a generic EOTException, so callers only ever see EOTException from
			// this method.
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("执行失败，生成货品状态调整单失败");
		}
		
		// Returns the reloaded header, not the entity passed in.
		return relieveSalestopRequ;
	}
}
