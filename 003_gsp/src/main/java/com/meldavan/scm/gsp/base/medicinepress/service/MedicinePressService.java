/*
 * Keeps stock-out temp records in step with near-expiry push detail rows as they are saved, and
 * executes a whole push sheet by turning each detail line into a goods state adjustment.
 * beforeSaveEntity and afterSaveEntity act only on MedicinePressDtl entities and then hand over to
 * GspService. excute locks the header and its details, checks each line's sellable quantity, saves
 * an adjustment header and detail for that line, calls createMvalter, and finally marks the header
 * executed. All methods share the dao injected as medicinePressDao and run inside the class-level
 * transaction.
 */
package com.meldavan.scm.gsp.base.medicinepress.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.medicinepress.domain.MedicinePress;
import com.meldavan.scm.gsp.base.medicinepress.domain.MedicinePressDtl;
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

/**
 * 近效期催销表的业务逻辑处理
 *
 */

@Service("medicinePressService")
@Transactional
public class MedicinePressService extends GspService {
	Logger logger = Logger.getLogger(MedicinePressService.class);
	/**
	 * Set through setDao; excute uses the field directly while afterSaveEntity goes through
	 * getDao.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("medicinePressDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		// Only detail rows get stock-out handling; headers and other entities go straight to the
		// superclass.
		if(entity instanceof MedicinePressDtl){//细单
			MedicinePressDtl medicinePressDtl = (MedicinePressDtl)entity;
			// Runs before super.beforeSaveEntity for every detail whose status is not
			// EOTSTATUS_NEW, keyed by MED_PRESS and the same detail id that afterSaveEntity later
			// passes to genstout.
			if(medicinePressDtl.getDbStatus()!=EOTConstant.EOTSTATUS_NEW){//保存修改的细单单据
				delstout(ComeFrom.MED_PRESS,medicinePressDtl.getPresssadtlid());				
			} 
		}
		super.beforeSaveEntity(entity);
	}

	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {

		if(entity instanceof MedicinePressDtl){//细单
			MedicinePressDtl medicinePressDtl = (MedicinePressDtl)entity;
			// Every saved detail except deletions gets genstout with the MED_PRESS key and its
			// detail id, and the inoutid of the returned IORecordTmp selects the temp detail rows
			// to adjust.
			if(medicinePressDtl.getDbStatus()!=EOTConstant.DBSTATUS_DELETE){//生成新的出库

				IORecordTmp iodoctmp = genstout(ComeFrom.MED_PRESS,medicinePressDtl.getPresssadtlid());

				ModifyQty modifyqty = new ModifyQty();
				// The change is the negated detail quantity: goodsqty 5 gives modifybusiqty -5,
				// and the same ModifyQty is applied to every temp detail row.
				modifyqty.setModifybusiqty(medicinePressDtl.getGoodsqty().multiply(new BigDecimal(-1)));

				List list = getDao().findByProperty(IORecordDetailTmp.class, "inoutid", iodoctmp.getInoutid());

				IORecordDetailTmp iodtltmp = null;
				if(list!=null && list.size() >0  ){
					// Only the first element is checked for null; if it is null no row is updated,
					// otherwise every row in the list goes to updateQty.
					if( list.get(0)!=null ){

						for(int i=0;i<list.size();i++){
							iodtltmp = (IORecordDetailTmp)list.get(i);		
							updateQty(iodtltmp, modifyqty);
						}
					}
				}		
			}
		}

		super.afterSaveEntity(entity);
	}

	/**
	 * Needs the passed entity to carry presssaid and usestatus; returns the header as reloaded
	 * under lock and then updated, or throws EOTException.
	 */
	public EOTEntity excute(EOTEntity entity) throws Exception{
		MedicinePress medicinePress = null;
		try{
			MedicinePress medicinePre = (MedicinePress)entity;
			Long presssaid = medicinePre.getPresssaid();
			// The header loaded here, not the passed entity, is the one updated and returned at
			// the end.
			medicinePress = (MedicinePress)dao.findByPKWithLock(MedicinePress.class, "presssaid", presssaid);
			Long usestatus = medicinePre.getUsestatus();
			// The status is read from the passed entity; any value other than 0 stops execution
			// before any detail is read.
			if(!usestatus.equals(0L))
				throw new EOTException("非临时状态不能执行");
			List dtllist = dao.findByPropertyWithLock(MedicinePressDtl.class, "presssaid", presssaid);

			// A null or empty detail list throws instead of marking the header executed.
			if(dtllist!=null&&dtllist.size()>=1){
				GoodsStateAdj goodsStateAdj = null;
				GoodsStateAdjDtl goodsStateAdjDtl = null;
				MedicinePressDtl medSalestopRequDtl = null;
				Long mvstadtlid = null;
				Long goodsid = null;
				Long storageid = null;
				Long batchid = null;
				Long lotid = null;
				Long posid = null;
				Long goodsdtlid = null;
				Long goodsstatusid = null;
				BigDecimal goodsqty = null;
				for( int i=0;i<dtllist.size(); i++ ){
					medSalestopRequDtl = (MedicinePressDtl)dtllist.get(i);
					mvstadtlid = medSalestopRequDtl.getPresssadtlid();
					goodsid = medSalestopRequDtl.getGoodsid();
					storageid = medSalestopRequDtl.getStorageid();
					batchid = medSalestopRequDtl.getBatchid();
					lotid = medSalestopRequDtl.getLotid();
					posid = medSalestopRequDtl.getPosid();
					goodsdtlid = medSalestopRequDtl.getGoodsdtlid();
					goodsstatusid = medSalestopRequDtl.getGoodsstatusid();
					goodsqty = medSalestopRequDtl.getGoodsqty();

					// Each line's sellable quantity is checked before anything is saved for that
					// line; a failure here throws after earlier lines' adjustments were already
					// saved in this transaction.
					if(!checkCanSaleQty(storageid, goodsid, null, batchid, lotid, posid, null, goodsqty)){
						throw new EOTException( "该库存已被占用" );
					}

					// One GoodsStateAdj header is created per detail line, not one for the whole
					// sheet, carrying the line's storage and its presssadtlid in the memo.
					goodsStateAdj = new GoodsStateAdj();
					goodsStateAdj.setInputmanid(getErpServerUser().getEmployeeId());
					goodsStateAdj.setInputMan(getErpServerUser());
					goodsStateAdj.setCredate( getServerDate() );				
					goodsStateAdj.setStorageid( storageid );
					goodsStateAdj.setUsestatus( 0l );
					goodsStateAdj.setAutomove( 1L);			
					goodsStateAdj.setStadjreason( 1L);
					goodsStateAdj.setStadjusttype( 2L );
					goodsStateAdj.setMemo("由近效期催销表："+ mvstadtlid +" 执行时自动生成");
					dao.save(goodsStateAdj);

					// Matches the exact goods, lot, batch, storage, goods detail and goods status
					// of this line; posid is not part of the match.
					String sql ="select qty.busiqty busiqty from bms_st_qty_lst qty  where qty.goodsid="+goodsid+
					" and qty.lotid="+lotid+
					" and qty.batchid="+batchid+" and qty.storageid="+storageid+
					" and qty.goodsdetailid="+goodsdtlid+
					" and qty.goodsstatusid="+goodsstatusid+"";
					List qtylist = dao.excuteSelect(sql);
					BigDecimal busiqty = BigDecimal.ZERO;
					if(null != qtylist && qtylist.size() > 0){
						Map map = (Map)qtylist.get(0);
						// Only the first matching row is used, read under the upper-case key
						// BUSIQTY; no matching row at all throws.
						busiqty = (BigDecimal)map.get("BUSIQTY");//查询商务库存量
					}else{
						throw new EOTException( "未查询到当前维度货品库存信息" );
					}
					goodsStateAdjDtl = new GoodsStateAdjDtl();
					goodsStateAdjDtl.setGoodsid(goodsid);

					goodsStateAdjDtl.setOrigoodsdtlid(goodsdtlid);
					// The header id is read only after the header has been saved.
					goodsStateAdjDtl.setStadjustid(goodsStateAdj.getStadjustid());
					goodsStateAdjDtl.setOribatchid(batchid);
					goodsStateAdjDtl.setOrilotid(lotid);
					goodsStateAdjDtl.setOriposid(posid);
					goodsStateAdjDtl.setOrigoodsstatusid(goodsstatusid);
					// Batch, lot, position and goods detail stay the same on the new side; only
					// the goods status changes, to 8.
					goodsStateAdjDtl.setNewgoodsstatusid(8L);
					goodsStateAdjDtl.setNewbatchid( batchid );
					goodsStateAdjDtl.setNewlotid( lotid );
					goodsStateAdjDtl.setNewposid( posid );
					goodsStateAdjDtl.setNewgoodsdtlid( goodsdtlid );
					goodsStateAdjDtl.setGoodsqty(goodsqty);
					// timeqty records the business quantity found at execution time, while
					// goodsqty is the line's own quantity.
					goodsStateAdjDtl.setTimeqty(busiqty);
					goodsStateAdjDtl.setDtlmemo("由近效期催销表细单生成");
					dao.save(goodsStateAdjDtl);
					createMvalter(storageid, goodsStateAdjDtl,getErpServerUser());
				}
				// Reached only after every detail line succeeded: the header gets the executor,
				// usestatus 2 and the server date, and usestatus 2 makes MedicinePressDtlTableForm
				// refuse new, modify and delete.
				medicinePress.setExemanid(getErpServerUser().getEmployeeId());
				medicinePress.setExeMan(getErpServerUser());
				medicinePress.setUsestatus(2L);
				medicinePress.setExedate(getServerDate());
				dao.update(medicinePress);
			}else
				throw new EOTException("未查询到细单信息");
		}catch(Exception e){
			// EOTExceptions, including the ones thrown above, pass through unchanged; any other
			// failure is printed and replaced by a generic execution-failed EOTException.
			if((Object)e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			throw new EOTException( "执行失败，生成货品状态调整单失败" );
		}
		return medicinePress;
	}

}
