/*
 * Backs drug sales-stop notices, a MedSalestopRequ header with MedSalestopRequDtl lines. When
 * lines are saved, the before and after hooks delete and then regenerate each line's temporary
 * outbound records, changing their business quantity by the negated line quantity. isNeedWfImp
 * requires at least one line before workflow. changeUsestatus with type "excute" turns every line
 * into a goods-state adjustment of its stock to the header's goods status, writes the matching
 * temporary in/out records and movement entries, and then stamps the header as executed. All of
 * this runs inside the transactions declared at class level.
 */
package com.meldavan.scm.gsp.base.medsalestoprequ.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequ;
import com.meldavan.scm.gsp.base.medsalestoprequ.domain.MedSalestopRequDtl;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.service.ModifyQty;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdj;
import com.meldavan.scm.st.base.goodsstateadj.domain.GoodsStateAdjDtl;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("medSalestopRequService")
@Transactional
public class MedSalestopRequService extends GspService{
	Logger logger = Logger.getLogger(MedSalestopRequService.class);
	
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("medSalestopRequDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	//保存之前的事件定义
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		
		// A line that is not new already has temporary outbound data; removing it here lets
		// afterSaveEntity build it again from the saved values.
		if (entity instanceof MedSalestopRequDtl){//维护出库临时单和明细
			MedSalestopRequDtl medSalestopRequDtl = (MedSalestopRequDtl)entity;
			
			if(medSalestopRequDtl.getDbStatus() != EOTConstant.EOTSTATUS_NEW){
				delstout(ComeFrom.MED_SALES,medSalestopRequDtl.getMvstadtlid());	
			}
		}
		super.beforeSaveEntity(entity);
	}
	
	//保存之后的事件定义
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		
		if (entity instanceof MedSalestopRequDtl){//维护出库临时单和明细
			MedSalestopRequDtl medSalestopRequDtl = (MedSalestopRequDtl)entity;
			
			// Lines being deleted get nothing regenerated, so their temporary data stays removed
			// after beforeSaveEntity.
			if(medSalestopRequDtl.getDbStatus() != EOTConstant.DBSTATUS_DELETE){
				IORecordTmp iodoctmp = genstout(ComeFrom.MED_SALES,medSalestopRequDtl.getMvstadtlid());
				
				ModifyQty modifyqty = new ModifyQty();
				// The line quantity is negated, so a line of 5 changes the business quantity of
				// every generated temporary detail by -5.
				modifyqty.setModifybusiqty(medSalestopRequDtl.getGoodsqty().multiply(new BigDecimal(-1)));
				List list=this.getDao().findByProperty(IORecordDetailTmp.class, "inoutid", iodoctmp.getInoutid());
				if(list!=null&&list.size()>0&&list.get(0)!=null) {
					for(int i=0;i<list.size();i++) {
						IORecordDetailTmp iodtltmp =(IORecordDetailTmp)list.get(i);
						updateQty(iodtltmp,modifyqty);
					}
				}
			}
		}
		
		super.afterSaveEntity(entity);
	}
	
	protected boolean isNeedWfImp(EOTEntity entity,Map params) throws Exception {
 		
		Boolean needApprove= false;
		StringBuffer sb=new StringBuffer();
		MedSalestopRequ lpSuhighmoney =(MedSalestopRequ)entity;
		
		List<MedSalestopRequDtl> dtllist = dao.findByProperty(MedSalestopRequDtl.class, "mvstaid", lpSuhighmoney.getMvstaid());
	
		// A notice without lines is rejected with an exception; otherwise approval is required, so
		// this method never returns false.
		if(dtllist==null||dtllist.size()==0) {
			throw new EOTException("没有细单数据，请检查！");
		}else {
			needApprove = true;
		}
		
		
		return needApprove;
	
	}

	public Map excute(EOTEntity medSalestopRequEntry, Map paramsMap) throws Exception{
		
		MedSalestopRequ medSalestopRequ=(MedSalestopRequ)medSalestopRequEntry;
		Map resultMap = new HashMap();
		
		changeUsestatus(medSalestopRequ,"excute");
		
		// The map holds the entity passed in, not the reloaded copy that changeUsestatus returns.
		resultMap.put("MedSalestopRequ", medSalestopRequ);
		resultMap.put("domessage", "确定成功");
		return resultMap;
	}
	
	public MedSalestopRequ changeUsestatus(MedSalestopRequ medSalestopRequ,String type) throws Exception{
		Long docid = medSalestopRequ.getMvstaid();
		
		// Only the id of the argument is used; the status checks and the update below work on the
		// row read back from the database.
		try {
			//从数据库重新读取单据
			medSalestopRequ=(MedSalestopRequ)getDao().findByPK(MedSalestopRequ.class, "mvstaid", docid);
			if(medSalestopRequ==null) {
				throw new EOTException("没有找到ID为"+docid+"的单据");
			}
			
			Long usestatus = medSalestopRequ.getUsestatus();
			// This check runs before the type is looked at, so a voided notice fails for every
			// type; any type other than "excute" just returns the reloaded notice.
			if (usestatus.equals(-1L)){
				throw new EOTException("ID为" + docid + "的单据已作废不能操作");
			}

			if ("excute".equals(type)){

				if (usestatus.equals(1L)){
					throw new EOTException("ID为" + docid + "的单据已确定不能重复操作");
				}
				
				String sql1 = "select * from bms_mv_status_doc where mvstaid="+docid;
				getDao().executeSelect(sql1);
				
				// Reloaded again, so the header used below, including its goods status as the
				// adjustment target, is the stored one.
				medSalestopRequ=(MedSalestopRequ)getDao().findByPK(MedSalestopRequ.class, "mvstaid", docid);
				
				// Lines are read with a lock; an empty result aborts the whole execution with an
				// exception.
				List<MedSalestopRequDtl> dtllist = dao.findByPropertyWithLock(MedSalestopRequDtl.class, "mvstaid", docid);
				if (dtllist != null && dtllist.size() >= 1){
					for(int i = 0;i<dtllist.size();i++){
						MedSalestopRequDtl medSalestopRequDtl= dtllist.get(i);
						//删除该细单已生成的出库临时数据
						delstout(ComeFrom.MED_SALES,medSalestopRequDtl.getMvstadtlid());	
						
						Long mvstadtlid = medSalestopRequDtl.getMvstadtlid();
						Long goodsid = medSalestopRequDtl.getGoodsid();
						Long storageid =medSalestopRequDtl.getStorageid();
						Long batchid =medSalestopRequDtl.getBatchid();
						Long lotid =medSalestopRequDtl.getLotid();
						Long posid =medSalestopRequDtl.getPosid();
						Long goodsdtlid = medSalestopRequDtl.getGoodsdtlid();
						BigDecimal goodsqty = medSalestopRequDtl.getGoodsqty();
						
						
						// A line whose stock fails checkCanSaleQty for its full quantity stops the
						// execution, and the outer catch passes this message on to the caller.
						if(!checkCanSaleQty(storageid, goodsid,goodsdtlid, batchid, lotid, posid, null, goodsqty)) {
							throw new EOTException("该库存已被占用");
						}
						
					
						// One adjustment header is created per line, so a notice with three lines
						// yields three adjustments; the header is saved before its stadjustid is
						// read for the detail.
						GoodsStateAdj goodsStateAdj = new GoodsStateAdj();
						goodsStateAdj.setInputmanid(getErpServerUser().getEmployeeId());
						goodsStateAdj.setInputMan(getErpServerUser());
						goodsStateAdj.setCredate(getServerDate());
						goodsStateAdj.setStorageid(storageid);
						goodsStateAdj.setUsestatus(0L);
						goodsStateAdj.setAutomove(1L);
						goodsStateAdj.setStadjreason(1L);
						goodsStateAdj.setStadjusttype(2L);
						goodsStateAdj.setMemo("由药品停售通知单细单："+mvstadtlid +" 执行时自动生成");
						dao.save(goodsStateAdj);
						
						
						
						GoodsStateAdjDtl goodsStateAdjDtl = new GoodsStateAdjDtl();
						goodsStateAdjDtl.setGoodsid(goodsid);
						goodsStateAdjDtl.setOrigoodsdtlid(goodsdtlid);
						goodsStateAdjDtl.setStadjustid(goodsStateAdj.getStadjustid());
						goodsStateAdjDtl.setOribatchid(batchid);
						goodsStateAdjDtl.setOrilotid(lotid);
						goodsStateAdjDtl.setOriposid(posid);
						
						// Reads the current business quantity of the line's stock in its source
						// status; the first row's BUSIQTY becomes the detail's timeqty, and no row
						// aborts the execution.
						String sql="select qty.busiqty busiqty from bms_st_qty_lst qty  where qty.goodsid="
								+goodsid+" and qty.goodsdetailid="
								+goodsdtlid+" and qty.lotid="
								+lotid+" and qty.batchid="
								+batchid+" and qty.storageid="
								+storageid+" and qty.goodsstatusid="
								+medSalestopRequDtl.getFromstatusid();
						
						List qtylist=dao.executeSelect(sql);
						BigDecimal busiqty = BigDecimal.ZERO; 
						if(qtylist!=null&&qtylist.size()>0) {
							Map map= (Map)qtylist.get(0);
							busiqty=(BigDecimal)map.get("BUSIQTY");
						}else {
							throw new EOTException("未查询到当前维度货品库存信息");
						}
												
						// Only the goods status changes: batch, lot, position and goods detail are
						// copied unchanged from source to target.
						goodsStateAdjDtl.setOrigoodsstatusid(medSalestopRequDtl.getFromstatusid());
						goodsStateAdjDtl.setNewgoodsstatusid(medSalestopRequ.getGoodsstatusid());
						goodsStateAdjDtl.setNewbatchid(batchid);
						goodsStateAdjDtl.setNewlotid(lotid);
						goodsStateAdjDtl.setNewposid(posid);
						goodsStateAdjDtl.setNewgoodsdtlid(goodsdtlid);
						goodsStateAdjDtl.setGoodsqty(goodsqty);
						goodsStateAdjDtl.setTimeqty(busiqty);
						goodsStateAdjDtl.setDtlmemo("药品停售通知自动生成");
						dao.save(goodsStateAdjDtl);
						
						//生成状态调整的出入库临时记录
						genIORecordTmp_StAdjust(goodsStateAdjDtl.getStadjustdtlid(), 
								storageid, goodsid, goodsdtlid, batchid, lotid, posid, medSalestopRequDtl.getFromstatusid(),
								goodsqty);	
						
						//保存异动信息
						createMvalter(storageid, goodsStateAdjDtl,getErpServerUser());
					}
				}else{
					throw new EOTException("未查询到细单信息");
				}
				
				// The header gets the current server user as executor, the server date, and
				// usestatus 2, and is then written with a single update.
				medSalestopRequ.setExecmanid(getErpServerUser().getEmployeeId());
				medSalestopRequ.setExecMan(getErpServerUser());
				medSalestopRequ.setUsestatus(2L);	
				medSalestopRequ.setExecdate(getServerDate());
				
				
				
				dao.update(medSalestopRequ);
			}
		} catch (Exception e) {
			// EOTException messages pass through unchanged; any other exception is replaced by a
			// generic failure message, so the action shows only that text.
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("改变状态失败");
			}
		}
		return medSalestopRequ;
	}

	
}
