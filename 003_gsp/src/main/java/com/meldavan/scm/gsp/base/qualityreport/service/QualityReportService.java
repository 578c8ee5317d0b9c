/*
 * Confirms a temporary quality problem report by turning its detail lines into stock adjustment
 * documents, with one adjustment header per storage account. confirm locks and validates the
 * report, then groups its details by storageid. For each detail it checks sellable stock, lowers
 * the on-hand quantity through updateQty, posts a pair of temporary ledger movements through
 * onBeforeNewStadjst, and writes the adjustment detail row with insertAdjustDtl. One sequence
 * value links the ledger movements, the adjustment detail and the report detail. Every public
 * method runs in the Spring transaction declared on the class.
 */
package com.meldavan.scm.gsp.base.qualityreport.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReport;
import com.meldavan.scm.gsp.base.qualityreport.domain.QualityReportDtl;
import com.meldavan.scm.gsp.service.GspService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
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

@Service("qualityReportService")
@Transactional
public class QualityReportService extends GspService {
	Logger logger = Logger.getLogger(QualityReportService.class);
	/**
	 * Injected through setDao with the qualityReportDao qualifier; every method here reads it,
	 * either directly or through getDao.
	 */
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("qualityReportDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 确定生成库存质量问题报告调整单
	 * @param quaReport
	 * @return
	 * @throws Exception
	 */
	public QualityReport confirm(QualityReport quaReport) throws Exception{
		QualityReport qualityReport = quaReport;
		try {
		/*----------判断质量报告是否存在，状态是否是临时。------------*/
		Long reportdocid = quaReport.getReportdocid();
		// The row is read with a lock and must have usestatus 0, so the same report cannot be
		// confirmed twice and create duplicate adjustments.
		qualityReport = (QualityReport)dao.findByPKWithLock(QualityReport.class, "reportdocid", reportdocid);
		if(qualityReport == null){
			throw new EOTException("ID为：" + reportdocid + "的单据不存在");
		}else{
			Long usestatus = qualityReport.getUsestatus();
			if(!usestatus.equals(0L)){
				throw new EOTException("ID为：" + reportdocid +
						"的单据不是临时状态");
			}
		}

		// A report with no details is rejected before any adjustment is written.
		List qualityReportDtlList = dao.findByProperty(QualityReportDtl.class, "reportdocid", reportdocid);
		if(qualityReportDtlList == null || qualityReportDtlList.size() < 1){
			throw new EOTException("ID为：" + reportdocid + "的单据没有找到细单");
		}else{
			List<QualityReportDtl> dtllist = new ArrayList<QualityReportDtl>();
			for (int i = 0; i < qualityReportDtlList.size(); i++) {
				QualityReportDtl qualityReportDtl = (QualityReportDtl) qualityReportDtlList.get(i);
				dtllist.add(qualityReportDtl);
			}

			//group by storageid
			Map<Long, List<QualityReportDtl>> dtlsByStorage = new HashMap<>();
			// Details are bucketed by storageid; for example, storageids 5, 5, 7 give two groups
			// and two adjustment headers. A null storageid throws a plain Exception, which the
			// catch below turns into the generic failure message.
			for (QualityReportDtl dtl : dtllist) {
				if(dtl.getStorageid() == null)
					throw new Exception("获取在库质量问题报告(" + dtl.getReportdtlid() + ")保管账信息失败");
				List<QualityReportDtl> dtls = dtlsByStorage.get(dtl.getStorageid());
				if(dtls == null){
					dtls = new ArrayList<>();
					dtlsByStorage.put(dtl.getStorageid(), dtls);
				}
				dtls.add(dtl);
			}

			Set<Map.Entry<Long, List<QualityReportDtl>>> entrys = dtlsByStorage.entrySet();
			for(Iterator<Map.Entry<Long, List<QualityReportDtl>>> iterator = entrys.iterator(); iterator.hasNext();){
				Map.Entry<Long, List<QualityReportDtl>> entry = iterator.next();
				Long storageID = (Long) entry.getKey();
				List<QualityReportDtl> dtls = (List<QualityReportDtl>) entry.getValue();
				// The loaded Storage goes to insertAdjust, which calls storage.getStorageid() on
				// it.
				Storage storage = (Storage)dao.findByPK(Storage.class, "Storageid", storageID);

				/*---------增加调整单----------*/
				QtyDetailAdj adjust = insertAdjust(getErpServerUser(), storage, AdjustConstant.ST_ADJ_REASON_QUALITYRECORD,
						AdjustConstant.ST_ADJ_TYPE_AUTOMADE, "由在库质量问题报告生成");

				for (QualityReportDtl dtl : dtls) {

					//从细单取出相应信息
					Long stadjustid = adjust.getStadjustid();
					Long goodsid = dtl.getGoodsid();
					Long goodsdtlid = dtl.getGoodsdtlid();
					Long batchid = dtl.getBatchid();
					Long lotid = dtl.getLotid();
					Long posid = dtl.getPosid();
					Long goodsstatusid = dtl.getGoodsstatusid();
					Long aimgoodsstatusid = dtl.getAimgoodsstatusid();
					BigDecimal goodsqty = dtl.getGoodsqty();

					//获取可销售的数量
					BigDecimal qty = checkCanSaleQty(storageID, goodsid,
							goodsdtlid, batchid, lotid, posid, goodsstatusid);
					//调整数量不能大于可销库存
					if(goodsqty.compareTo(qty) > 0){
						// Reached only when goodsqty is strictly greater than the sellable
						// quantity. With qty 10, goodsqty 12 fails here, while goodsqty 10 passes.
						throw new EOTException("货品ID" + goodsid + "当前可销库存为："
								+ "（" + qty + "）" + "调整数量为：" + "（" + goodsqty + "）"
								+ "大于可销库存，无法保存！");
					}

					//增加调整细单要更新的在手可用量
					ModifyQty modifyqty = new ModifyQty();
					// Negates the reported quantity, so goodsqty 5 becomes a modifybusiqty of -5.
					BigDecimal qtys = goodsqty.multiply(new BigDecimal(-1));//大于0减少，等于0不变
					modifyqty.setModifybusiqty(qtys);

					// Used only as a key: these seven fields pick out the stock row that updateQty
					// changes.
					StQtyLst stQtyLstPK = new StQtyLst();
					stQtyLstPK.setStorageid(storageID);
					stQtyLstPK.setGoodsid(goodsid);
					stQtyLstPK.setGoodsdetailid(goodsdtlid);
					stQtyLstPK.setBatchid(batchid);
					stQtyLstPK.setLotid(lotid);
					stQtyLstPK.setPosid(posid);
					stQtyLstPK.setGoodsstatusid(goodsstatusid);

					updateQty(stQtyLstPK, modifyqty, Long.valueOf(3L));

					//增加调整细单
					Long adjustdtlid = this.getSeqValue("bms_st_adjust_dtl_seq");
					//----------在库质量写入临时账
					onBeforeNewStadjst(getErpServerUser(), storageID, goodsid, goodsdtlid, goodsdtlid, batchid,
							batchid, lotid, lotid, posid, posid, goodsstatusid, aimgoodsstatusid, goodsqty, null, adjustdtlid);

					// Original and new goods detail, batch, lot and position are the same values,
					// so the adjustment only moves stock from goodsstatusid to aimgoodsstatusid.
					// timeQty is passed as null.
					insertAdjustDtl(stadjustid,adjustdtlid,goodsid,goodsdtlid,batchid,lotid,posid,goodsstatusid,
							goodsdtlid,batchid,lotid,posid,aimgoodsstatusid,goodsqty,"由在库质量问题报告细单(" +
									dtl.getReportdtlid() + ")生成", null);

					// Stores the new adjustment detail id on the report detail and marks it
					// pending, so the two can be matched later.
					dtl.setReportadjustdtlid(adjustdtlid);
					dtl.setUsestatus(QuaReportDtlUsestatus.USESTATUS_PENDDING);
					dao.update(dtl);
				}
			}
			// The header becomes 1 only after every group has been processed; any throw before
			// this point leaves it unchanged here.
			qualityReport.setUsestatus(1L);
			dao.update(qualityReport);
		}
		}catch(Exception e){
			// EOTException messages are rethrown unchanged. Any other exception is logged and
			// replaced with a generic failure EOTException, so its own message does not reach the
			// caller.
			if(e instanceof EOTException){
				logger.error(e);
				throw e;
			}else{
				logger.error(e);
				e.printStackTrace();
				throw new EOTException("确定失败");
			}
		}
		return qualityReport;
	}

	/**
	 * 生成调整单头
	 * @param inputMan 输入人
	 * @param storage 仓库
	 * @param stAdjReason 调整原因
	 * @param stAdjustType 调整类型
	 * @param memo 备注 
	 * @return
	 * @throws Exception 
	 */
	public QtyDetailAdj insertAdjust(Employee inputMan,
			Storage storage, Long stAdjReason,
			Long stAdjustType, String memo) throws Exception{
		// Builds the header with the server date, initial status and the given reason, type and
		// memo. After save, callers read getStadjustid from the returned object.
		QtyDetailAdj qtyDetailAdj = new QtyDetailAdj();
		//增加调整单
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
	 * 构建临时账信息
	 *
	 * @param employee
	 * @param storageid
	 * @param goodsid
	 * @param goodsqty
	 * @param timeqty
	 * @throws Exception
	 */
	public void onBeforeNewStadjst(Employee employee, Long storageid,
			Long goodsid, Long origoodsdtlid, Long newgoodsdtlid,
			Long oribatchid, Long newbatchid, Long orilotid, Long newlotid,
			Long oriposid, Long newposid, Long origoodsstatusid, Long newgoodsstatusid,
			BigDecimal goodsqty, BigDecimal timeqty, Long stadjustdtlid)
			throws Exception {
		String hql = "from IORecordTmp as iotmp where iotmp.sourcetable =:sourcetable and iotmp.sourceid =:sourceid ";
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sourcetable", SourceTable.STADJUST);
		params.put("sourceid", stadjustdtlid);
		// Looks up temporary IO records by source table STADJUST and source id stadjustdtlid under
		// a lock. If none are found it throws; otherwise only the first match is used.
		List<IORecordTmp> iotmps = getDao().findByParamMapWithLock(
				IORecordTmp.class, params);
		if (iotmps == null || iotmps.size() < 1) {
			throw new EOTException("没有找到对应的临时出库总单或临时出库单正在记账！");
		} else {
			// Posts two movements against the same inoutid. With goodsqty 4, the new attributes
			// gain 4 and the original ones lose 4 (0 - 4 via DoubleArith.sub), so the total
			// quantity stays the same.
			IORecordTmp iotmp = iotmps.get(0);
			Long inoutid = iotmp.getInoutid();
			// 增加
			insertMvalter(storageid, goodsid, newbatchid, newlotid, newgoodsdtlid, newposid, newgoodsstatusid,
					goodsqty, timeqty, 3L,
					stadjustdtlid, 1L, employee, true, inoutid);
			// 减少
			insertMvalter(storageid, goodsid, oribatchid, orilotid, origoodsdtlid, oriposid, origoodsstatusid,
                    DoubleArith.sub(BigDecimal.ZERO, goodsqty), timeqty, 3L,
					stadjustdtlid, 1L, employee, false, inoutid);
		}
	}

    /**
     * Builds one literal insert into bms_st_adjust_dtl. Every value except timeQty is wrapped in
     * single quotes, and eotstatus is always written as 1. An unquoted null timeQty is
     * concatenated as the text null.
     */
    public void insertAdjustDtl(Long stadjustid,Long adjustdtlid,Long goodsid,
    		Long oriGoodsDtlid,Long oriBatchid,
        	Long oriLotid,Long oriPosid,Long oriGoodsStatusid,
        	Long newGoodsDtlid,Long newBatchid,
        	Long newLotid,Long newPosid,Long newGoodsStatusid,
        	BigDecimal goodsQty,String dtlMemo,BigDecimal timeQty) throws Exception{
        	//增加调整细单
        	String sql = "insert into bms_st_adjust_dtl  (stadjustdtlid, stadjustid, " +
        	"goodsid, origoodsdtlid, oribatchid, orilotid, oriposid, origoodsstatusid, " +
        	"newgoodsdtlid, newbatchid, newlotid, newposid, newgoodsstatusid, " +
        	" goodsqty,   timeqty,   eotstatus,   dtlmemo) " +
        	" values" +
        	"('" + adjustdtlid + "'" + "," +
        	"'" + stadjustid + "'" + "," +
        	"'" + goodsid + "'" + "," +
        	"'" + oriGoodsDtlid + "'" + "," +
        	"'" + oriBatchid + "'" + "," +
        	"'" + oriLotid + "'" + "," +
        	"'" + oriPosid + "'" + "," +
        	"'" + oriGoodsStatusid + "'" + "," +
        	"'" + newGoodsDtlid + "'" + "," +
        	"'" + newBatchid + "'" + "," +
        	"'" + newLotid + "'" + "," +
        	"'" + newPosid + "'" + "," +
        	"'" + newGoodsStatusid + "'" + "," +
        	"'" + goodsQty + "'" + "," +
        	timeQty + "," +
        	"'" + 1L + "'" + "," +
        	"'" + toSqlLiteralText(dtlMemo) + "')";

        // Runs the assembled statement through the DAO's raw SQL update.
        dao.excuteUpdate(sql);
    }

    /**
     * Doubles single quotes so that a memo such as a'b is written as a''b. String.valueOf turns a
     * null memo into the text null.
     */
    private static String toSqlLiteralText(String value) {
        return String.valueOf(value).replace("'", "''");
    }



}
