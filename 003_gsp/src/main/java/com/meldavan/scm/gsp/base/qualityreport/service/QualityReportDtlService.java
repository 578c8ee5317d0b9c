/*
 * Re-checks pending in-stock quality report details and turns them into automatic stock
 * adjustments. reCheck locks the report header and each detail, then groups the details by storage
 * and creates one adjustment header per storage. For each detail it checks saleable stock and
 * passes a negated quantity to updateQty. It then records a paired pair of movement entries
 * through onBeforeNewStadjst and inserts an adjustment detail row with SQL. Finally it marks the
 * detail finished and links it to that row. insertAdjust, onBeforeNewStadjst and insertAdjustDtl
 * are public helpers that also go through the injected dao, and all work runs in the class-level
 * transaction.
 */
package com.meldavan.scm.gsp.base.qualityreport.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReport;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReportDtl;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.pub.constant.QuaReportDtlUsestatus;
import com.meldavan.scm.pub.constant.SourceTable;
import com.meldavan.scm.pub.service.ModifyQty;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdj;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;

import java.math.BigDecimal;
import java.util.ArrayList;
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

@Service("qualityReportDtlService")
@Transactional
public class QualityReportDtlService extends GspService {
	Logger logger = Logger.getLogger(QualityReportDtlService.class);

	/**
	 * Injected by the setter below with the qualityReportDtlDao bean; every database call in this
	 * class reaches it through getDao().
	 */
	private EOTDao dao;

    /**
     * @return the dao
     */
    public EOTDao getDao() {
        return dao;
    }
    /**
     * @param dao the dao to set
     */            
    @Autowired
    @Qualifier(value = "qualityReportDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

    /**
     * 把需要生成库存调整的单据按照保管账来分组
     * @param list
     * @param goodsstatusid
     * @return
     * @throws Exception
     */
    @SuppressWarnings("unchecked")
	public List reCheck(List list, Long goodsstatusid) throws Exception {
		// Collects the finished details in the order they were processed and returns them. The
		// input must be a non-empty list of QualityReportDtl.
		List resultlist = new ArrayList();
		try {
			//检查单据状态是不是确定的
			QualityReportDtl qualityReportDtl = (QualityReportDtl) list.get(0);
			Long reportdocid = qualityReportDtl.getReportdocid();
			QualityReport qualityReport =  (QualityReport)getDao()
					.findByPKWithLock(QualityReport.class, "reportdocid",reportdocid);
			if (qualityReport == null) {
				throw new EOTException("ID为：" + reportdocid + "的单据不存在");
			}
			Long usestatus = qualityReport.getUsestatus();
			if (!usestatus.equals(1L)) {
				throw new EOTException("ID为：" + reportdocid + "的单据不是确定状态");
			}
			
			List<QualityReportDtl> candolist = new ArrayList<QualityReportDtl>();
			// 需要遍历加锁
			for (int i = 0; i < list.size(); i++) {
				QualityReportDtl dtl = (QualityReportDtl) list.get(i);
				Long reportdtlid = dtl.getReportdtlid();
				QualityReportDtl quareportDtl = (QualityReportDtl)getDao().findByPKWithLock(QualityReportDtl.class, "reportdtlid", reportdtlid);
				Long dtlusestatus = quareportDtl.getUsestatus();
				if (!dtlusestatus.equals(QuaReportDtlUsestatus.USESTATUS_PENDDING)) {
					throw new EOTException("ID为：" + reportdtlid
							+ "的细单单据不是待处理状态,不能执行复检");
				}
				candolist.add(quareportDtl);
			}

			// Groups the details by storageid so that each storage gets exactly one adjustment
			// header. Because this is a HashMap, storages are handled in no fixed order. A null
			// storageid is rejected here, still before any write.
			Map<Long,List<QualityReportDtl>> dtlsByStorage=new HashMap<Long,List<QualityReportDtl>>();
			for(QualityReportDtl dtl : candolist){
				if(dtl.getStorageid()==null){
					throw new EOTException("获取在库质量问题报告("+dtl.getReportdtlid()+")保管账信息失败");
				}
				List<QualityReportDtl> storageDtls=dtlsByStorage.get(dtl.getStorageid());
				if(storageDtls==null){
					storageDtls=new ArrayList<QualityReportDtl>();
					dtlsByStorage.put(dtl.getStorageid(), storageDtls);
				}
				storageDtls.add(dtl);
			}
			
			Set<Map.Entry<Long,List<QualityReportDtl>>> entrys=dtlsByStorage.entrySet();
			for(Iterator<Map.Entry<Long,List<QualityReportDtl>>> iterator=entrys.iterator();iterator.hasNext();){
				Map.Entry<Long,List<QualityReportDtl>> entry=iterator.next();
				Long storageid = entry.getKey();
				List<QualityReportDtl> storageDtls = entry.getValue();
				
				// The header is saved before its details are processed. stadjustid is then read
				// from this returned object.
				QtyDetailAdj adjust = insertAdjust(getErpServerUser(), storageid, AdjustConstant.ST_ADJ_REASON_QUALITYRECORD, AdjustConstant.ST_ADJ_TYPE_AUTOMADE, "由在库质量问题报告生成");
				
				for(QualityReportDtl dtl : storageDtls){
					Long stadjustid = adjust.getStadjustid();
					Long goodsid = dtl.getGoodsid();
					Long goodsdtlid = dtl.getGoodsdtlid();
					Long batchid = dtl.getBatchid();
					Long lotid = dtl.getLotid();
					Long posid = dtl.getPosid();
					Long aimgoodsstatusid = dtl.getAimgoodsstatusid();
					BigDecimal goodsqty = dtl.getGoodsqty();
					// Saleable quantity is looked up at the detail's aim goods status, not at the
					// target status passed in.
					BigDecimal qty=this.checkCanSaleQty(storageid, goodsid, goodsdtlid, batchid, lotid, posid, aimgoodsstatusid);
					
					// For example, goodsqty 5 against a saleable qty of 3 throws. Equal quantities
					// pass.
					if(goodsqty.compareTo(qty)>0){
						throw new EOTException("货品ID"+ goodsid +
							"当前可销库存为：（"+qty+"）调整数量为：（" + goodsqty +
											"）大于可销库存，无法保存！");
					}
					ModifyQty modifyqty = new ModifyQty();
					// A goodsqty of 5 becomes a modifybusiqty of -5 for the stock row keyed below.
					BigDecimal qtys = goodsqty.multiply(new BigDecimal(-1));
					modifyqty.setModifybusiqty(qtys);
					StQtyLst stQtyLstPK = new StQtyLst();
					stQtyLstPK.setStorageid(storageid);
					stQtyLstPK.setGoodsid(goodsid);
					stQtyLstPK.setGoodsdetailid(goodsdtlid);
					stQtyLstPK.setBatchid(batchid);
					stQtyLstPK.setLotid(lotid);
					stQtyLstPK.setPosid(posid);
					stQtyLstPK.setGoodsstatusid(aimgoodsstatusid);
					updateQty(stQtyLstPK, modifyqty, Long.valueOf(3L));     //保管帐处理
					// The id is drawn from the sequence before any of the three calls below. This
					// lets the movement entries, the adjustment detail row and the report detail
					// all share the same value.
					Long adjustdtlid = getSeqValue("bms_st_adjust_dtl_seq");
					// The original side uses aimgoodsstatusid and the new side uses the
					// goodsstatusid argument. With goodsqty 5, this books +5 at goodsstatusid and
					// -5 at the aim status, with every other coordinate unchanged.
					onBeforeNewStadjst(getErpServerUser(), storageid, goodsid, goodsdtlid, goodsdtlid, batchid, batchid, lotid, lotid, posid, posid, aimgoodsstatusid, goodsstatusid, goodsqty, goodsqty, adjustdtlid); //交货帐处理
					insertAdjustDtl(stadjustid, adjustdtlid, goodsid, goodsdtlid, batchid, lotid, posid, aimgoodsstatusid, goodsdtlid, batchid, lotid, posid, goodsstatusid, goodsqty, "由在库质量问题报告细单("+dtl.getReportdtlid()+")生成", goodsqty);
					
					// Stores the adjustment detail id on the report detail, so the report links
					// back to the row inserted just above.
					dtl.setReportadjustdtlid(adjustdtlid);
					dtl.setUsestatus(QuaReportDtlUsestatus.USESTATUS_FINISHED);
					dtl.setEot_message("处理成功");
					dtl.setEot_result(1);
					getDao().update(dtl);
					resultlist.add(dtl);
				}
			}
		} catch (Exception e) {
			// An EOTException keeps its own message. Any other exception is logged and replaced by
			// a generic EOTException, so its original message does not reach the caller.
			if (e instanceof EOTException) {
				logger.error(e);
				throw e;
			}
			logger.error(e);
			e.printStackTrace();
			throw new EOTException("处理失败");
		}
		return resultlist;
	}

	/**
	 * Creates an adjustment header stamped with the database server's date and the initial use
	 * status, saves it through the dao and returns the same object. automove is set to the same
	 * AUTOMADE constant used for the type in reCheck.
	 */
	public QtyDetailAdj insertAdjust(Employee inputMan, Long storageid,
            Long stAdjReason, Long stAdjustType, String memo)
            throws Exception {
        QtyDetailAdj qtyDetailAdj = new QtyDetailAdj();
        qtyDetailAdj.setCredate(getDao().getServerSysDate());
        qtyDetailAdj.setStorageid(storageid);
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
     * 调整接口
     * 
     * @param employee
     * @param storageid
     * @param goodsid
     * @param origoodsdtlid
     * @param newgoodsdtlid
     * @param oribatchid
     * @param newbatchid
     * @param orilotid
     * @param newlotid
     * @param oriposid
     * @param newposid
     * @param origoodsstatusid
     * @param newgoodsstatusid
     * @param goodsqty
     * @param timeqty
     * @param stadjustdtlid
     * @throws Exception
     */
    public void onBeforeNewStadjst(Employee employee,
            Long storageid, Long goodsid, Long origoodsdtlid, Long newgoodsdtlid,
            Long oribatchid, Long newbatchid, Long orilotid, Long newlotid,
            Long oriposid, Long newposid, Long origoodsstatusid,
            Long newgoodsstatusid, BigDecimal goodsqty, BigDecimal timeqty,
            Long stadjustdtlid) throws Exception {
    	String hql="from IORecordTmp as iotmp where iotmp.sourcetable =:sourcetable and iotmp.sourceid =:sourceid ";
		Map<String, Object> params=new HashMap<String, Object>();
		params.put("sourcetable", SourceTable.STADJUST);
		params.put("sourceid", stadjustdtlid);
		// Finds the temporary IO records with sourcetable STADJUST and sourceid equal to
		// stadjustdtlid, locking them. At least one must already exist when this is called,
		// otherwise it throws. Only the first record's inoutid is used.
		List<IORecordTmp> iotmps=getDao().findByParamMapWithLock(IORecordTmp.class, params);
		if(iotmps==null||iotmps.size() < 1){
			throw new EOTException("没有找到对应的临时出库总单或临时出库单正在记账！");
		}
		IORecordTmp iotmp=iotmps.get(0);
		Long inoutid=iotmp.getInoutid();
        // Two movement entries share one inoutid and stadjustdtlid. The new coordinates receive
        // +goodsqty and the original coordinates receive 0 minus goodsqty, so the pair nets to
        // zero.
        insertMvalter(storageid, goodsid, newbatchid, newlotid, newgoodsdtlid,newposid,
                newgoodsstatusid, goodsqty, timeqty, 3L,
                stadjustdtlid, 1L, employee, true, inoutid);
        insertMvalter(storageid, goodsid, oribatchid, orilotid, origoodsdtlid,
                oriposid, origoodsstatusid, DoubleArith.sub(BigDecimal.ZERO, goodsqty), timeqty,
                3L, stadjustdtlid, 1L, employee, false, inoutid);
       
    }
    
    
	   /**
    * 插入库存(调整)明细
    */
   public void insertAdjustDtl(Long stadjustid, Long adjustdtlid, Long goodsid,
           Long oriGoodsDtlid, Long oriBatchid, Long oriLotid, Long oriPosid,
           Long oriGoodsStatusid, Long newGoodsDtlid, Long newBatchid,
           Long newLotid, Long newPosid, Long newGoodsStatusid, BigDecimal goodsQty,
           String dtlMemo, BigDecimal timeQty) throws Exception {
       // 备注按 SQL 字面量转义单引号
       String safeMemo = dtlMemo == null ? null : dtlMemo.replace("'", "''");
       // Every value, numbers included, is written as a quoted literal. The order of appended
       // values must match the column list exactly, and eotstatus is always written as 1.
       StringBuffer sb = new StringBuffer();
       sb.append("insert into  bms_st_adjust_dtl (");
       sb
               .append(" stadjustdtlid, stadjustid, goodsid, origoodsdtlid, oribatchid, orilotid, oriposid, origoodsstatusid, newgoodsdtlid, newbatchid, newlotid, newposid, newgoodsstatusid, ");
       sb.append(" goodsqty,  ");
       sb.append("  timeqty,    ");
       sb.append("  eotstatus,  ");
       sb.append(" dtlmemo ");
       sb.append(") values('").append(adjustdtlid);
       sb.append("',").append("'").append(stadjustid);
       sb.append("',").append("'").append(goodsid);
       sb.append("',").append("'").append(oriGoodsDtlid);
       sb.append("',").append("'").append(oriBatchid);
       sb.append("',").append("'").append(oriLotid);
       sb.append("',").append("'").append(oriPosid);
       sb.append("',").append("'").append(oriGoodsStatusid);
       sb.append("',").append("'").append(newGoodsDtlid);
       sb.append("',").append("'").append(newBatchid);
       sb.append("',").append("'").append(newLotid);
       sb.append("',").append("'").append(newPosid);
       sb.append("',").append("'").append(newGoodsStatusid);
       sb.append("',").append("'").append(goodsQty);
        sb.append("',").append("'").append(timeQty);
        sb.append("',").append("'").append(1L);
       sb.append("',").append("'").append(safeMemo).append("'");
       sb.append(")");
       // Runs the built statement directly through the dao rather than saving an entity.
       getDao().excuteUpdate(sb.toString());
   }
}
