/*
 * Drives a goods recall from its header record. genRecallDtls reloads the header, refuses to run
 * twice, then writes two recall details. The first is a stock detail, backed by one
 * stock-adjustment document per storage that moves each matching stock row to the target goods
 * status. The second is a sales-return detail, backed by a recover document whose pending
 * retrieval is generated and confirmed when sales exist. Their expected quantities are summed onto
 * the header. addSuReturn must run afterwards: it links purchase-return lines to the recall and
 * recomputes the header's recalled quantity through updateRecallQty. All persistence goes through
 * the injected dao under the class-level transaction.
 */
package com.meldavan.scm.gsp.base.gsprecall.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecall;
import com.meldavan.scm.gsp.base.gsprecall.domain.GspRecallDtl;
import com.meldavan.scm.gsp.base.gsprecalladjusts.domain.GspRecallAdjusts;
import com.meldavan.scm.gsp.base.gsprecover.domain.GspRecover;
import com.meldavan.scm.gsp.base.gsprecover.service.GspRecoverService;
import com.meldavan.scm.gsp.base.gsprecover.service.WithOutSalesException;
import com.meldavan.scm.gsp.base.recallsureturn.domain.RecallSuReturn;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.pub.constant.SourceTable;
import com.meldavan.scm.pub.service.ModifyQty;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdj;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdjDtl;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.st.order.stadjust.domain.StAdjustDtl;
import com.meldavan.scm.su.order.suback.domain.BlendSuBackDtl;
import com.meldavan.scm.su.order.suback.domain.SuBackDoc;
import com.meldavan.scm.su.order.suback.domain.SuBackDtl;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("gspRecallService")
@Transactional
public class GspRecallService extends GspService {
    Logger logger = Logger.getLogger(GspRecallService.class);
    /**
     * Injected through setDao with the gspRecallDao qualifier; every read and write in this class
     * goes through getDao() or this field.
     */
    private EOTDao dao;
    /**
     * Used only by genSaReturnDtl, to build and confirm the retrieval lines of the generated
     * recover document.
     */
    @Autowired @Qualifier("gspRecoverService")
    private GspRecoverService gspRecoverService;
    public EOTDao getDao() {
        return dao;
    }

    @Autowired @Qualifier("gspRecallDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
    
    /**
     * 生成召回改单明细
     * @param gspRecall
     * @return
     * @throws Exception
     */
    public GspRecall genRecallDtls(GspRecall gspRecall) throws Exception{
    	// A null argument returns null before any database access; only the id of the caller's
    	// object is used after this point.
    	if(gspRecall==null){
    		return null;
    	}
    	Long recalldocid = gspRecall.getRecalldocid();
    	// Reloads the header so that entry, goods, lot, dates and target status come from the
    	// persisted row, not from whatever the caller filled in.
    	gspRecall = (GspRecall) getDao().findByPK(GspRecall.class,"recalldocid",recalldocid);
    	// A missing row or a negative id is reported as not found.
    	if(gspRecall==null || gspRecall.getRecalldocid()<0){
    		throw new EOTException("召回总单,"+recalldocid+"没有找到。");
    	}
    	// Any existing detail means the recall was already generated, so a second run is rejected
    	// rather than creating duplicate adjustments and recover documents.
    	List dtllist = dao.findByProperty(GspRecallDtl.class,"recalldocid",  recalldocid);
    	if(dtllist!=null && dtllist.size()>0){
    		throw new EOTException("改总单已经存在召回细单，不允许再次进行召回操作");
    	}
    	//生成改单明细
    	List<GspRecallDtl>  gspRecallDtls = new ArrayList<GspRecallDtl>();
    		// Stock detail first, then sales-return detail; both are saved before the totals are
    		// computed below.
    		GspRecallDtl recallDtl = genRecallDtlInSt(gspRecall);
    		gspRecallDtls.add(recallDtl);
    		recallDtl = genSaReturnDtl(gspRecall);
    		gspRecallDtls.add(recallDtl);
    	// A null expected quantity counts as zero. For example, a stock detail of 15 plus a
    	// sales-return detail with no saled quantity gives 15 on the header.
    	BigDecimal oughtRcQty = BigDecimal.ZERO;//召回总单
    	for(GspRecallDtl dtl : gspRecallDtls){
    		BigDecimal oughtRcQtydtl = dtl.getOughtRcQty();
    		oughtRcQtydtl = oughtRcQtydtl==null?BigDecimal.ZERO:oughtRcQtydtl;
    		oughtRcQty = DoubleArith.add(oughtRcQty, oughtRcQtydtl);
    	}
    	gspRecall.setOughtrcqty(oughtRcQty);
    	// Usestatus 1 marks the header as having its details generated.
    	gspRecall.setUsestatus(1L);
    	getDao().update(gspRecall);
    	return gspRecall;
	}

	/**
	 * Creates a recover document over the recall's entry, goods, lot and date range, with the ERP
	 * server user as input man, then records a sales-return detail pointing to it.
	 */
	private GspRecallDtl genSaReturnDtl(GspRecall gspRecall) throws Exception {
		Long entryid = gspRecall.getEntryid();
    	Long goodsid=  gspRecall.getGoodsid();
    	Long lotid = gspRecall.getLotid();
    	Long recalldocid = gspRecall.getRecalldocid();
		//插入销售退货单
    	GspRecover gspRecover = insertToGspRecover(entryid, gspRecall.getBegindate(), gspRecall.getEnddate(), goodsid, lotid
    			,"由召回单("+recalldocid+")生成"
    			,getErpServerUser());
    	gspRecover.getRecdocid();
    	//尝试性生成负单
    	try {
			// If genPendingRetrieveDtl throws WithOutSalesException (no sales to retrieve),
			// confirm is skipped and the exception is only printed. The recall detail is still
			// written below, with whatever saled quantity the recover document holds.
			gspRecoverService.genPendingRetrieveDtl(gspRecover);
			//生成负单成功，立刻进行负单审核
			gspRecoverService.confirm(gspRecover);
		} catch (WithOutSalesException e) {
			e.printStackTrace();
		}
		
    	GspRecallDtl recallDtl = insertToDBRecallDtl(gspRecall, AdjustConstant.RETYPE_SA_RETURN,gspRecover);
    	// The expected recall quantity for this detail is the recover document's saled quantity,
    	// which genRecallDtls treats as zero when null.
    	recallDtl.setOughtRcQty(gspRecover.getSaledqty());
		return recallDtl;
	}

	/**
     * 插入销售退货单
     * @param entryid
     * @param goodsid
     * @param lotid
     * @param inputMan
     * @return
     * @throws Exception 
     */
	public GspRecover insertToGspRecover(Long entryid, Date beginDate,Date endDate,Long goodsid, Long lotid,
			String memo,Employee inputMan) throws Exception {
		// Saved in temporary use status and saved EOT status, stamped with the database server's
		// date; inputMan must be non-null because its employee id is read.
		GspRecover gspRecover = new GspRecover();
		gspRecover.setEntryid(entryid);
		gspRecover.setBegindate(beginDate);
		gspRecover.setEnddate(endDate);
		gspRecover.setGoodsid(goodsid);
		gspRecover.setLotid(lotid);
		gspRecover.setInputmanid(inputMan.getEmployeeId());
		gspRecover.setMemo(memo);
		gspRecover.setUsestatus(AdjustConstant.USE_STATUS_TEMP);
		gspRecover.setCredate(getDao().getServerSysDate());
		gspRecover.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
		
		getDao().save(gspRecover);
		return gspRecover;
	}

	/**
     * 生成库存召回细单
     * @param gspRecall
     * @return
     * @throws Exception
     */
	private GspRecallDtl genRecallDtlInSt(GspRecall gspRecall) throws Exception {
	    String sql ="select a.goodsstatusid,a.storageid,a.batchid,a.lotid,"
	    		+"a.posid,a.goodsdtlid,a.goodsqty "
	    		+  "from bms_stqty_sum_v a "
	    		+  "where a.entryid = ? and a.goodsid = ?"
    	;
	    Long entryid = gspRecall.getEntryid();
	    Long lotid = gspRecall.getLotid();
	    Long goodsid = gspRecall.getGoodsid();
	    // Stock rows are filtered by goods id, and by lot id only when the recall names a lot;
	    // with a null lot, every lot of the goods is included.
	    Map<String,Object> params = new HashMap<String,Object>();
	    params.put("goodsid", goodsid);
	    if(lotid!=null){
	    	params.put("lotid", lotid);
	    }
	    List<StQtyLst> stQtyLsts = getDao().findByParamMaps(StQtyLst.class, params);
	    //先根据仓库进行分组
	    if(stQtyLsts==null){
	    	return null;
	    }
	    // Groups row indexes by storage id. For example, rows 0 and 2 in storage 5 and row 1 in
	    // storage 7 give {5: [0, 2], 7: [1]}, which genAdjust turns into two adjustment documents.
	    Map<Long,List<Integer>>  storages = new HashMap<Long,List<Integer>>();
	    for(int i=0;i<stQtyLsts.size();i++){
	    	StQtyLst stQtyLst = stQtyLsts.get(i);
	    	Long storageid = stQtyLst.getStorageid();
	    	List<Integer> rowIndexs = storages.get(storageid);
	    	if(rowIndexs==null){
	    		rowIndexs = new ArrayList<Integer>();
	    		storages.put(storageid, rowIndexs);
	    	}
	    	rowIndexs.add(Integer.valueOf(i));
	    }
	    Long aimgoodsstatusid = gspRecall.getAimgoodsstatusid();
	    //一个调整单只能有一种调整原因,按仓库来分组
	    List<QtyDetailAdj> qtyDetailAdjs = genAdjust(
				stQtyLsts,storages,gspRecall,aimgoodsstatusid);
	    //所有调整单共用一个库存召回改单明细
	    GspRecallDtl recallDtl = insertToDBRecallDtl(gspRecall, AdjustConstant.RETYPE_ST,null);
	    recallDtl.setAdjusts(new ArrayList<QtyDetailAdj>());
	    // Each saved adjustment line found by stadjustid gets a GspRecallAdjusts link to this
	    // detail. The header object is appended to the detail's adjusts list once per line, so a
	    // document with three lines appears three times.
	    for(QtyDetailAdj qtyDetailAdj : qtyDetailAdjs){
	    	Long stadjustid = qtyDetailAdj.getStadjustid();
	    	List<StAdjustDtl> stAdjustDtls = getDao().findByProperty(StAdjustDtl.class, "stadjustid", stadjustid);
	    	if(stAdjustDtls!=null){
	    		for(int i=0;i<stAdjustDtls.size();i++){
	    			GspRecallAdjusts gspRecallAdjusts = new GspRecallAdjusts();
	    			gspRecallAdjusts.setRecalldtlid(recallDtl.getRecalldtlid());
	    			gspRecallAdjusts.setStadjustdtlid(stAdjustDtls.get(i).getStadjustdtlid());
	    			gspRecallAdjusts.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
	    			getDao().save(gspRecallAdjusts);
	    			recallDtl.getAdjusts().add(qtyDetailAdj);
	    		}
	    	}
	    	
	    }
	    //召回总数量要相同
	    BigDecimal oughtRcQty = BigDecimal.ZERO;
	    for(int i=0;i<stQtyLsts.size();i++){
	    	StQtyLst stQtyLst = stQtyLsts.get(i);
	    	BigDecimal qty = stQtyLst.getGoodsqty();
	    	oughtRcQty = DoubleArith.add(oughtRcQty, qty);
	    }
	    recallDtl.setOughtRcQty(oughtRcQty);
		return recallDtl;
	}
	/**
	 * 插入召回明细
	 * @param gspRecall
	 * @return
	 * @throws Exception
	 */
	public GspRecallDtl insertToDBRecallDtl(GspRecall gspRecall,Long reType,GspRecover recoverDoc) throws Exception{
		// The recover document id is set only for the sales-return detail; stock details pass
		// null.
		GspRecallDtl gspRecallDtl = new  GspRecallDtl();
		gspRecallDtl.setRecalldocid(gspRecall.getRecalldocid());
		if(recoverDoc!=null){
			gspRecallDtl.setRecoverdocid(recoverDoc.getRecdocid());
		}
		gspRecallDtl.setRetype(reType);
		getDao().save(gspRecallDtl);
		return gspRecallDtl;
	}

	/**
	 * 根据库存明细和召回单生成库存调整单
	 * @param stQtyLsts 库存明细
	 * @param storages  <Long, List<Integer> 仓库ID,行号Index
	 * @param gspRecall
	 * @return
	 * @throws Exception
	 */
	private List<QtyDetailAdj> genAdjust(List<StQtyLst> stQtyLsts
			, Map<Long, List<Integer>> storages,GspRecall gspRecall,Long aimgoodsstatusid) throws Exception {
		// One QtyDetailAdj is created per storage. HashMap iteration order is unspecified, so the
		// order of the returned documents is not fixed.
		List<QtyDetailAdj> adjustIDs = new ArrayList<QtyDetailAdj>();
		//按仓库进行分组,同一个仓库中的不同的物品明细属于同一个单据
		Set<Map.Entry<Long,List<Integer>>> entrys = storages.entrySet();
		Iterator<Map.Entry<Long, List<Integer>>> iterator = entrys.iterator();
		//一个仓库一个单据
		while(iterator.hasNext()){
			Map.Entry<Long, List<Integer>> entry =  iterator.next();
			Long storageID = entry.getKey();
			List<Integer> rowIndex = entry.getValue();
			Storage storage = (Storage) getDao().findByPK(Storage.class,"storageid",storageID);
			
			// The header uses the recall adjustment reason and the generated adjustment type, and
			// its memo names the recall id.
			QtyDetailAdj adjust = insertAdjust(getErpServerUser()
					,storage
					,AdjustConstant.ST_ADJ_REASON_RECALL
					,AdjustConstant.ST_ADJ_GEN_STATUS
					,"由召回单("+gspRecall.getRecalldocid()+")生成");
			adjustIDs.add(adjust);
			
			//一个仓库里的多个物品创建多个明细
			for(int index : rowIndex){
				//获取调整信息
				StQtyLst stQtyLst = stQtyLsts.get(index);
				BigDecimal goodsQty = stQtyLst.getGoodsqty();
				BigDecimal busiqty = stQtyLst.getBusiqty();
				Long goodsdetailid = stQtyLst.getGoodsdetailid();
				Long batchid = stQtyLst.getBatchid();
				Long lotid = stQtyLst.getLotid();
				Long posid  = stQtyLst.getPosid();
				Long goodsid = stQtyLst.getGoodsid();
				Long origoodsstatusid = stQtyLst.getGoodsstatusid();
				// checkCanSaleQty gives the sellable quantity for this exact storage, goods,
				// detail, batch, lot, position and status key. A busiqty above it aborts the whole
				// recall: busiqty 12 against qty 10 throws.
				BigDecimal qty = checkCanSaleQty(storageID, goodsid, 
						goodsdetailid, batchid, lotid,
						posid, origoodsstatusid);
				if(busiqty.compareTo(qty)>0){
					throw new EOTException("货品"+goodsid+"当前可销库存为:"+qty+" 调整数量为:"+goodsQty+" 大于可销库存，无法保存！");
				}
				ModifyQty modifyqty = new ModifyQty();
				// Negating busiqty (12 becomes -12) reduces the row's business quantity by its
				// full amount, bringing it to zero as the inline comment intends.
				BigDecimal qtys = busiqty.multiply(new BigDecimal(-1));
				modifyqty.setModifybusiqty(qtys);//把库存数量统一改为零，防止库存数量小于零的情况
				//下面用于指明修改数量的地方
				StQtyLst stQtyLstPK = new StQtyLst();
				stQtyLstPK.setStorageid(storageID);
				stQtyLstPK.setGoodsid(goodsid);
				stQtyLstPK.setGoodsdetailid(goodsdetailid);
				stQtyLstPK.setBatchid(batchid);
				stQtyLstPK.setLotid(lotid);
				stQtyLstPK.setPosid(posid);
				stQtyLstPK.setGoodsstatusid(origoodsstatusid);
				super.updateQty(stQtyLstPK, modifyqty, Long.valueOf(3L));
				//修改数量
				onBeforeNewStadjst(getErpServerUser(),storageID
						,goodsid
						,goodsdetailid,goodsdetailid
						,batchid,batchid
						,lotid,lotid
						,posid,posid
						,origoodsstatusid,aimgoodsstatusid
						,busiqty,busiqty,0L);
				// The line keeps detail, batch, lot and position unchanged and changes only the
				// goods status from the original to aimgoodsstatusid, with busiqty as both
				// quantity and time quantity.
				insertAdjustDtl(adjust,goodsid
						, goodsdetailid, batchid, lotid,posid, origoodsstatusid
						, goodsdetailid,batchid, lotid,posid,  aimgoodsstatusid
						, busiqty,"由召回单("+gspRecall.getRecalldocid()+")生成",busiqty); 
			}
		}
		return adjustIDs;
	}

	/**
	 * 插入调整单
	 * @param inputMan 录单人
	 * @param storage  调整单仓库
	 * @param stAdjReason 调整原因
	 * @param stAdjustType  调整单类型
	 * @param memo 备注
	 * @return
	 * @throws Exception
	 */
	public QtyDetailAdj insertAdjust(Employee inputMan,Storage storage,
			Long stAdjReason,Long stAdjustType,
			 String memo) throws Exception {
		// The document starts in initial use status, marked as automatically made, with the
		// server's date as creation date.
		QtyDetailAdj qtyDetailAdj  = new QtyDetailAdj();
		qtyDetailAdj.setCredate(getDao().getServerSysDate());
		qtyDetailAdj.setStorageid(storage.getStorageid());
		qtyDetailAdj.setInputmanid(inputMan.getEmployeeId());
		qtyDetailAdj.setStadjreason(stAdjReason);
		qtyDetailAdj.setStadjusttype(stAdjustType);
		qtyDetailAdj.setUsestatus(AdjustConstant.ST_ADJ_USESTATUS_INITIAL);
		qtyDetailAdj.setAutomove(AdjustConstant.ST_ADJ_TYPE_AUTOMADE);
		 
		qtyDetailAdj.setMemo(memo);
		getDao().save(qtyDetailAdj);
		return qtyDetailAdj;
	}

	/**
	 * 调整之前插入
	 * @param employee 用户
	 * @param storageid 仓库ID
	 * @param goodsid   货品ID
	 * @param origoodsdtlid 原物品明细ID
	 * @param newgoodsdtlid 新物品明细ID
	 * @param oribatchid    原批次ID
	 * @param newbatchid    新批次ID
	 * @param orilotid      原批号ID
	 * @param newlotid      新批号ID 
	 * @param oriposid      原库位ID
	 * @param newposid     新库位ID 
	 * @param origoodsstatusid 原货品状态ID
	 * @param newgoodsstatusid 新货品状态ID
	 * @param goodsqty 物品数量
	 * @param timeqty 时点物品数量
	 * @throws Exception 
	 */
	public  void onBeforeNewStadjst(Employee employee,Long storageid,Long goodsid
			,Long origoodsdtlid,Long newgoodsdtlid
			,Long oribatchid,Long newbatchid
			,Long orilotid,Long newlotid
			,Long oriposid,Long newposid
			,Long origoodsstatusid,Long newgoodsstatusid
			,BigDecimal goodsqty,BigDecimal timeqty,Long stadjustdtlid) throws Exception{
		String hql = "from IORecordTmp as iotmp "
		+"where iotmp.sourcetable =:sourcetable and iotmp.sourceid =:sourceid "
		;
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("sourcetable", SourceTable.STADJUST);
		params.put("sourceid",stadjustdtlid);
		// Reads the temporary IO records for this adjustment source with a lock. An empty result
		// fails the call, and the message covers both a missing record and one being posted.
		List<IORecordTmp> iotmps = getDao().findByParamMapWithLock(IORecordTmp.class, params);
		if(iotmps==null || iotmps.size()<1){
			throw new EOTException("没有找到对应的临时出库总单或临时出库单正在记账！");
		}
		// Only the first record is used, since one adjustment line maps to one temporary record.
		IORecordTmp iotmp = iotmps.get(0);//同一个行号的明细转换只可能一条数据
		Long inoutid = iotmp.getInoutid();
		// The movement is written as a pair sharing the same inoutid: +goodsqty on the new key and
		// -goodsqty on the original key. For example, 12 gives +12 under the new status and -12
		// under the old.
		insertMvalter(storageid,goodsid, newbatchid, newlotid, newgoodsdtlid, newposid,
				newgoodsstatusid, goodsqty,timeqty, 3L, stadjustdtlid
				, 1L, employee,true,inoutid);
		insertMvalter(storageid,goodsid
				, oribatchid, orilotid, origoodsdtlid, oriposid,
				origoodsstatusid, DoubleArith.sub(BigDecimal.ZERO,goodsqty),timeqty
				, 3L, stadjustdtlid
				, 1L, employee,false,inoutid);
	}

	/**
	 * 插入调整单明细
	 * @param qtyDetailAdj master
	 * @param goodsid
	 * @param oriGoodsDtlid
	 * @param oriBatchid
	 * @param oriLotid
	 * @param oriPosid
	 * @param oriGoodsStatusid
	 * @param newGoodsDtlid
	 * @param newBatchid
	 * @param newLotid
	 * @param newPosid
	 * @param newGoodsStatusid
	 * @param goodsQty
	 * @param dtlMemo
	 * @throws Exception 
	 */
	public QtyDetailAdjDtl insertAdjustDtl(QtyDetailAdj qtyDetailAdj,Long goodsid
			, Long oriGoodsDtlid, Long oriBatchid, Long oriLotid,
			Long oriPosid, Long oriGoodsStatusid, Long newGoodsDtlid,
			Long newBatchid, Long newLotid, Long newPosid,
			Long newGoodsStatusid, BigDecimal goodsQty, 
			String dtlMemo,BigDecimal timeQty) throws Exception {
		// Copies the given original and new keys and quantities onto a line bound to the header's
		// stadjustid, then saves it; no checks are made here.
		QtyDetailAdjDtl qtyDetailAdjDtl = new  QtyDetailAdjDtl();
		qtyDetailAdjDtl.setStadjustid(qtyDetailAdj.getStadjustid());
		qtyDetailAdjDtl.setGoodsid(goodsid);
		qtyDetailAdjDtl.setOribatchid(oriBatchid);
		qtyDetailAdjDtl.setOrigoodsdtlid(oriGoodsDtlid);
		qtyDetailAdjDtl.setOrigoodsstatusid(oriGoodsStatusid);
		qtyDetailAdjDtl.setOrilotid(oriLotid);
		qtyDetailAdjDtl.setOriposid(oriPosid);
		qtyDetailAdjDtl.setNewbatchid(newBatchid);
		qtyDetailAdjDtl.setNewgoodsdtlid(newGoodsDtlid);
		qtyDetailAdjDtl.setNewlotid(newLotid);
		qtyDetailAdjDtl.setNewgoodsstatusid(newGoodsStatusid);
		qtyDetailAdjDtl.setNewposid(newPosid);
		qtyDetailAdjDtl.setGoodsqty(goodsQty);
		qtyDetailAdjDtl.setTimeqty(timeQty);
		qtyDetailAdjDtl.setDtlmemo(dtlMemo);
		getDao().save(qtyDetailAdjDtl);
		return qtyDetailAdjDtl;
	}
	/**
	 * 增加采退
	 * @param suBackDtls
	 * @param gspRecall
	 * @throws Exception
	 */
	public GspRecall addSuReturn(List<BlendSuBackDtl> suBackDtls,
			GspRecall gspRecall) throws Exception {
		// A null header or a header without an id returns null and links nothing.
		if(gspRecall==null){
			return null;
		}
		Long recalldocid = gspRecall.getRecalldocid();
		if(recalldocid==null){
			return null;
		}
		gspRecall = (GspRecall) getDao().findByPK(GspRecall.class, "recalldocid", recalldocid);
		//必须先生成明细否则不能进行勾对
		List gspRecallDtls = getDao().findByProperty(GspRecallDtl.class, "recalldocid", recalldocid);
		if(gspRecallDtls==null || gspRecallDtls.size()<=0){
			throw new EOTException("没有召回细单，请先进行召回操作");
		}
		for(BlendSuBackDtl blendSuBackDtl:suBackDtls){
			SuBackDtl suBackDtl = blendSuBackDtl.getSuBackDtl();
			Long sudocdtlid = suBackDtl.getSudocdtlid();
			// Each blended line contributes only its id; the line is reloaded before linking.
			suBackDtl = (SuBackDtl) getDao().findByPK(SuBackDtl.class, "sudocdtlid", sudocdtlid);
			insertToRecallToSu(gspRecall, suBackDtl);
		}
		// The total is recomputed once, after all lines in the list are linked.
		updateRecallQty(gspRecall);
		return gspRecall;
	}

	/**
	 * 更新召回数
	 * @param gspRecall
	 * @throws Exception
	 */
	public void updateRecallQty(GspRecall gspRecall) throws Exception {
		// Sums recallqty over every link row of the header, including rows from earlier calls;
		// null amounts count as zero and no rows give zero. For example, links of 4 and 6 set the
		// header to 10.
		Long recalldocid = gspRecall.getRecalldocid();
		List<RecallSuReturn> recallSuReturns = getDao().findByProperty(RecallSuReturn.class, "recalldocid", recalldocid);
		BigDecimal recallqtyTol = BigDecimal.ZERO;
		if(recallSuReturns!=null &&  recallSuReturns.size()>0){
			for(RecallSuReturn recallSuReturn : recallSuReturns){
				BigDecimal recallqty = recallSuReturn.getRecallqty();
				recallqty = recallqty==null?BigDecimal.ZERO:recallqty;
				recallqtyTol = DoubleArith.add(recallqty, recallqtyTol);
			}
		}
		gspRecall.setRecallqty(recallqtyTol);
		getDao().update(gspRecall);
	}

	public RecallSuReturn insertToRecallToSu(GspRecall gspRecall,
			SuBackDtl suBackDtl) throws Exception {
		//添加勾对记录
		Long sudocdtlid = suBackDtl.getSudocdtlid();
		//加锁
		suBackDtl = (SuBackDtl) getDao().findByPKWithLock(SuBackDtl.class, "sudocdtlid", sudocdtlid);
		if(suBackDtl==null){
			throw new EOTException("采退细单,"+sudocdtlid+" 没有找到");
		}
		SuBackDoc suBackDoc = (SuBackDoc) getDao().findByPK(SuBackDoc.class, "sudocid",suBackDtl.getSudocid());
		Long usestatus = suBackDoc.getUsestatus();
		BigDecimal goodsqty = suBackDtl.getGoodsqty();
		goodsqty = goodsqty==null?BigDecimal.ZERO:goodsqty;
		Long sutypeid = suBackDoc.getSutypeid();
		//只有退货的采退单可以进行钩兑
		if(!sutypeid.equals(3L)){
			throw new EOTException("只可钩兑“单据类型”为退货的采退单");
		}
		//只有正式的采退单可以进行钩兑
		if(!usestatus.equals(1L)){
				throw new EOTException("只可钩兑正式的采退单");
		}
		RecallSuReturn recallSuReturn = new RecallSuReturn();
		// The link takes the line's full quantity with its sign flipped (0 - goodsqty), so a line
		// quantity of -8 records 8; a null quantity records zero.
		recallSuReturn.setRecallqty(DoubleArith.sub(BigDecimal.ZERO, goodsqty));//全部勾兑回来
		recallSuReturn.setSudocdtlid(sudocdtlid);
		recallSuReturn.setRecalldocid(gspRecall.getRecalldocid());
		getDao().save(recallSuReturn);
		return recallSuReturn;
	}


 
}
