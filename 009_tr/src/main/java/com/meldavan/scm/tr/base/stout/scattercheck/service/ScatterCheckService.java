/*
 * Drives the review ("复核") and boxing of loose-piece outbound stock lines held in temporary and
 * formal in/out detail tables. Query helpers first collect iodtlid values with native SQL keyed by
 * a sales or purchase document id, then load the matching entities through PubMapper statements
 * with an "in" HighQuery. checkRecord adds a scanned quantity to a detail under a row lock and,
 * once the line is complete, hands it to finishCheck, which sets the final status and calls
 * checkIoRecord; that in turn runs the inherited checkAndUpdateTr and autoRecStOut. packing and
 * pinPacking then group checked lines into Boxup records, mark each line boxed and raise the
 * transport detail's box count, while forcefinishCheck closes a line early and books the remainder
 * as a shortage. All working state lives in the database; the only instance state is the injected
 * DAO and the logger.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.gui.query.domain.HighQuery;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.base.storageaccount.domain.StorageStorer;
import com.meldavan.scm.pub.constant.AdjustConstant;
import com.meldavan.scm.pub.constant.CheckStatus;
import com.meldavan.scm.pub.constant.PickOrderStatus;
import com.meldavan.scm.pub.inf.order.out.service.WmsShortInfo;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdj;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdjDtl;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.stout.box.domain.Boxup;
import com.meldavan.scm.tr.base.stout.box.domain.BoxupDtl;
import com.meldavan.scm.tr.base.stout.pick.domain.PickOrder;
import com.meldavan.scm.tr.base.stout.scattercheck.ui.PackinInfo;
import com.meldavan.scm.tr.service.TrService;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring bean named "scatterCheckService"; the class-level Transactional rolls back on any
 * Exception, checked ones included, so a throw anywhere in a call undoes every update already made
 * in it. Calls between methods of this class, such as checkRecord into finishCheck into
 * checkIoRecord, stay inside the caller's transaction.
 */
@Service("scatterCheckService")
@Transactional(rollbackFor = Exception.class)
public class ScatterCheckService extends TrService{

	/**
	 * DAO bound to the "scatterCheckDao" bean; every native SQL, HQL and entity load or save here
	 * goes through it, either directly or via getDao.
	 */
	@Autowired
	@Qualifier("scatterCheckDao")
	private EOTDao dao;
	/**
	 * Accessor for the injected DAO; the methods below use it and the field interchangeably.
	 */
	public EOTDao getDao() {
		return dao;
	}
	/**
	 * Takes a sales document id: selects temporary out-detail ids whose header came from source 2
	 * or 3 and points at a detail of that sales document, with checkstatus null, 0 or 2, then
	 * loads them as IORecordDetailTmp. Only the first loaded entity is added, so the result holds
	 * zero or one item; no matching rows gives an empty list.
	 */
	public List findUnCheckByContainerNo(String docid) throws Exception {
		 List resultList = new ArrayList();
		 // nvl turns a null checkstatus into 0, so details never touched by a check match the
		 // "in(0,2)" filter.
		 String sql="select d.iodtlid iodtlid from  bms_st_io_doc_tmp c" +
					" ,bms_st_io_dtl_tmp d where c.inoutid=d.inoutid and c.comefrom in(2,3)" +
					"\nand\n" +
					"c.sourceid in\n" +
					"(select b.salesdtlid  from  bms_sa_dtl  b where b.salesid=:salesid)\n" +
					" and nvl(d.checkstatus,0) in(0,2)";
		 Map params=new HashMap();
		 params.put("salesid",docid);
		 List iodtllist=dao.executeSelect(sql, params);
		 List ids=new ArrayList();
		 // When the SQL finds nothing the mapper is not called, which keeps an empty list out of
		 // the "in" condition.
		 if(iodtllist!=null&&iodtllist.size()>0){
			for(int i=0;i<iodtllist.size();i++){
				Map map=(Map)iodtllist.get(i);
				// Native SQL returns the numeric id column as BigDecimal, which is why the cast
				// here and the BigDecimal class type on the query match.
				BigDecimal iodtlid=(BigDecimal)map.get("iodtlid");
				ids.add(iodtlid);
			}
			// One HighQuery becomes the condition "iodtlid in (ids)" for the named PubMapper
			// statement.
			List<HighQuery> querylist=new ArrayList();
			HighQuery query=new HighQuery();
			query.setProperties("iodtlid");
			query.setValue1(ids);
			query.setType("in");
			query.setSelect(true);
			query.setClassType(BigDecimal.class);
			querylist.add(query);
			List list=selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectIORecordDetailTmpByExample", querylist);
			if(list!=null &&list.size()>0){
				IORecordDetailTmp iORecordDetailTmp=(IORecordDetailTmp)list.get(0);
				resultList.add(iORecordDetailTmp);
			}
			return resultList;
		 }
		return resultList;
		}
	
	/**
	 * Same lookup as findUnCheckByContainerNo but for details whose checkstatus is 1, again
	 * returning at most the first loaded entity.
	 */
	public List findCheckedList(String docid) throws Exception {
		 List resultList = new ArrayList();
		 String sql="select d.iodtlid iodtlid from  bms_st_io_doc_tmp c" +
					" ,bms_st_io_dtl_tmp d where c.inoutid=d.inoutid and c.comefrom in(2,3)" +
					"\nand\n" +
					"c.sourceid in\n" +
					"(select b.salesdtlid  from  bms_sa_dtl  b where b.salesid=:salesid)\n" +
					" and nvl(d.checkstatus,0)=1";
		 Map params=new HashMap();
		 params.put("salesid",docid);
		 List iodtllist=dao.executeSelect(sql, params);
		 List ids=new ArrayList();
		 if(iodtllist!=null&&iodtllist.size()>0){
			for(int i=0;i<iodtllist.size();i++){
				Map map=(Map)iodtllist.get(i);
				BigDecimal iodtlid=(BigDecimal)map.get("iodtlid");
				ids.add(iodtlid);
			}
			List<HighQuery> querylist=new ArrayList();
			HighQuery query=new HighQuery();
			query.setProperties("iodtlid");
			query.setValue1(ids);
			query.setType("in");
			query.setSelect(true);
			query.setClassType(BigDecimal.class);
			querylist.add(query);
			List list=selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectIORecordDetailTmpByExample", querylist);
			if(list!=null &&list.size()>0){
				IORecordDetailTmp iORecordDetailTmp=(IORecordDetailTmp)list.get(0);
				resultList.add(iORecordDetailTmp);
			}
			return resultList;
		 }
		return resultList;
		}
	/**
	 * 方法说明：   查询制定分拣出库单中未装箱单据明细
	 * @return      
	 */
	public List findUnPackingList(String docid, Long busitype) throws Exception {
		 // Returns unboxed detail lines for a document: busitype 2 reads the purchase-side checked
		 // list, busitype 3 the sales-side one, any other value gives an empty list. Temporary
		 // rows are copied into a new IORecordDetail by BeanUtils.copyProperties, which matches
		 // properties by name, so every element returned is an IORecordDetail as packing expects.
		 // A null busitype throws NullPointerException at the first equals.
		 List resultList = new ArrayList();
		 if(busitype.equals(2L)){
			 List list=getoldcheckedListBysu(docid);
			 if(list!=null||list.size()>0){
				 for(int i=0;i<list.size();i++){
					IORecordDetail iORecordDetail=new IORecordDetail();
					// The checked lists mix formal IORecordDetail and temporary IORecordDetailTmp
					// rows, so each element's type decides whether it is used directly or copied.
					if(list.get(i) instanceof IORecordDetail){
						iORecordDetail=(IORecordDetail)list.get(i);
					}else{
						IORecordDetailTmp iORecordDetailTmp =(IORecordDetailTmp)list.get(i);
						BeanUtils.copyProperties(iORecordDetailTmp, iORecordDetail);
					}
					// A null boxupflag counts as 0, meaning not yet boxed; only those lines are
					// kept, so lines marked 1 by packing drop out on the next call.
					Long boxupflag=iORecordDetail.getBoxupflag();
					if(boxupflag==null){
						boxupflag=0l;
					}
					if(boxupflag.equals(0l)){
						 resultList.add(iORecordDetail);
					}	
				 }
				 return resultList;
			 }
		 }else if(busitype.equals(3L)){
			List list=getoldcheckedListBysa(docid);
			if(list!=null||list.size()>0){
				for(int i=0;i<list.size();i++){
					IORecordDetail iORecordDetail=new IORecordDetail();
					if(list.get(i) instanceof IORecordDetail){
						iORecordDetail=(IORecordDetail)list.get(i);
					}else{
						IORecordDetailTmp iORecordDetailTmp =(IORecordDetailTmp)list.get(i);
						BeanUtils.copyProperties(iORecordDetailTmp, iORecordDetail);
					}
					Long boxupflag=iORecordDetail.getBoxupflag();
					if(boxupflag==null){
						boxupflag=0l;
					}
					if(boxupflag.equals(0l)){
						 resultList.add(iORecordDetail);
					}	
				}
				return resultList;
			}
		 }
		return resultList;
		}
	
	/**
	 * 方法说明：   获取制定的拣货单
	 * @return      
	 */
	public PickOrder findPickOrderTask(String pickdocid) throws Exception {
		// Accepts only pick orders whose usestatus is 2 or 3. pickdocid arrives as text and is
		// parsed with Long.valueOf, so non-numeric input throws NumberFormatException before any
		// query; no match throws the "没有待复核的拣货单" exception, several matches return the first.
		String hql="from PickOrder as pick where pick.pickdocid=:pickdocid and pick.usestatus in (2,3)";
		Map params=new HashMap();
		params.put("pickdocid", Long.valueOf(pickdocid));
		List tasks=getDao().executeHqlSelect(hql, params);
		if(tasks!=null&&tasks.size()>0){
			PickOrder pickOrderTask=(PickOrder)tasks.get(0);
			return pickOrderTask;
		}else{
			throw new Exception("没有待复核的拣货单!");
		}
	}

	/**复核
	 * @param iORecordDetailTmp 
	 * @param qty 本次复核数量
	 */
	public IORecordDetailTmp checkRecord(IORecordDetailTmp iORecordDetailTmp, BigDecimal qty) throws Exception {
		// The barcode is read from the caller's copy before the row is reloaded, and is written
		// back to the Goods record further down on every call.
		String barcode =iORecordDetailTmp .getIORecordTmp().getGoods().getBarcode();
		Long iodtlid=iORecordDetailTmp.getIodtlid();
		// Reads the pick order behind this detail; the detail must have one, since list.get(0)
		// throws on an empty result. A usestatus of 1 stops the check before anything is written.
		String sql="select a.usestatus usestatus,a.pickdocid  from bms_tr_pick_doc a where a.pickdocid in " +
				"(select t.pickdocid from bms_st_io_dtl_tmp t where t.iodtlid=:iodtlid)";
		EOTMap map=new EOTMap();
		map.put("iodtlid", iodtlid);
		List list=dao.executeSelect(sql, map);
		EOTMap  usestatusmap=(EOTMap)list.get(0);
		Long usestatus=usestatusmap.getLong("usestatus");
		Long pickdocid=usestatusmap.getLong("pickdocid");
		if(usestatus==1){
			throw new EOTException("拣货单ID"+pickdocid+"还未拣货完工，拣货单ID："); 
		}
		// Records the current employee as boxmanid on that pick order; this update stays in the
		// transaction, so a later throw undoes it.
		String picksql="update bms_tr_pick_doc set boxmanid = "+getErpServerUser().getEmployeeId()+" where pickdocid = "
		+pickdocid;
		dao.executeUpdate(picksql);
		// Locks and reloads the detail so two scanners on the same line are serialized and the
		// quantities below come from the database, not from the caller's possibly stale object.
		IORecordDetailTmp ioRecord = (IORecordDetailTmp)getDao().findByPKWithLock(IORecordDetailTmp.class, "iodtlid", iodtlid);
		//有可能调出查询后ioRecord信息发生变化了，重新进行select for update查询ioRecord
		IORecordTmp iotmp =(IORecordTmp)getDao().findByPK(IORecordTmp.class, "inoutid", iORecordDetailTmp.getInoutid());
		ioRecord.setIORecordTmp(iotmp);
		// chkqty holds the final count and checkedqty1 the first-check count of a double-checked
		// line; both start from zero when null.
		BigDecimal checkedqty =ioRecord.getChkqty()==null?BigDecimal.ZERO:ioRecord.getChkqty();
		BigDecimal checkedqty1 =ioRecord.getCheckedqty1()==null?BigDecimal.ZERO:ioRecord.getCheckedqty1();
		Long goodsid=iotmp.getGoodsid();
		Goods goods=(Goods)getDao().findByPK(Goods.class, "goodsid", goodsid);
		goods.setBarcode(barcode);
		dao.update(goods);//更新goods中的条码barcode
		BigDecimal dtlgoodsqty=ioRecord.getDtlgoodsqty();
		BigDecimal realpickqry=ioRecord.getRealpickqty()==null?BigDecimal.ZERO:ioRecord.getRealpickqty();
		// againchkflag 0 means one check completes the line, 1 means two different employees must
		// each count it. checkstatus as set below: 0 counting, 2 first check done, 1 complete.
		Long dbcheck=goods.getAgainchkflag()==null?0l:goods.getAgainchkflag();
		Long checkstatus=ioRecord.getCheckstatus()==null?0l:ioRecord.getCheckstatus();
		boolean needbackfill = false;
		// Single check. Example: dtlgoodsqty 10, chkqty 6, qty 4 gives 10, equal to the line
		// quantity, so the status becomes 1 and finishCheck runs; qty 5 gives 11 and throws,
		// leaving nothing saved.
		if(dbcheck.equals(0L)){
			if(checkedqty==null){
				checkedqty=BigDecimal.ZERO;
			}
			checkedqty=checkedqty.add(qty);
			// The pick ceiling applies only when realpickqty is positive; zero or null realpickqty
			// leaves dtlgoodsqty as the sole limit.
			if(0<realpickqry.compareTo(BigDecimal.ZERO) && checkedqty.compareTo(realpickqry)>0){
				throw new EOTException("超出真实拣货数量（"+realpickqry+"）！");
			}
			if(checkedqty.compareTo(dtlgoodsqty)>0){
				throw new EOTException("超出真实复核数量（"+dtlgoodsqty+"）！");
			}
			ioRecord.setChkqty(checkedqty);
			// In single-check mode both counters are kept equal.
			ioRecord.setCheckedqty1(checkedqty);
			ioRecord.setCheckmanid(getErpServerUser().getEmployeeId());
			//复核数量达到细单数量时复核完成
			if(checkedqty.compareTo(dtlgoodsqty)==0){
				ioRecord.setCheckstatus(1L);
				ioRecord.setEot_message("复核完成");
				ioRecord.setCheckmanname(getErpServerUser().getEmployeeName());
				ioRecord.setCheckMan(getErpServerUser());
				ioRecord.setCheckdate(getServerDate());
				getDao().update(ioRecord);
				// The detail is saved with status 1 before finishCheck, which reloads it under
				// lock and, seeing againchkflag 0, passes it on to checkIoRecord.
				finishCheck(ioRecord);
		        needbackfill = true;
			}else{
				ioRecord.setCheckstatus(0L);
				ioRecord.setEot_message("操作成功");
				ioRecord.setCheckmanid(getErpServerUser().getEmployeeId());
				ioRecord.setCheckMan(getErpServerUser());
				ioRecord.setCheckdate(getServerDate());
				getDao().update(ioRecord);
			}
		}else if(dbcheck.equals(1L)&&checkstatus.equals(0L)){
			// First check of a double-checked line: only checkedqty1 grows; reaching dtlgoodsqty
			// moves the status to 2 and finishCheck is not called, so the line is not yet complete
			// and no case backfill happens.
			try{
				if(checkedqty1==null){
				 checkedqty1=BigDecimal.ZERO;
				}
				checkedqty1=checkedqty1.add(qty);
				if(0<realpickqry.compareTo(BigDecimal.ZERO) &&checkedqty.compareTo(realpickqry)>0){
					throw new EOTException("超出真实拣货数量（"+realpickqry+"）！");
				}
				if(checkedqty1.compareTo(dtlgoodsqty)>0){
					throw new EOTException("超出真实拣货数量（"+dtlgoodsqty+"）！");
				}
				ioRecord.setCheckedqty1(checkedqty1);
			   if(checkedqty1.compareTo(dtlgoodsqty)==0){
				   checkstatus=2L;
				   ioRecord.setCheckstatus(2L);
				   ioRecord.setEot_message("一复完成");
			   }else{
				   ioRecord.setCheckstatus(0L);
				   ioRecord.setEot_message("操作成功");
			   }
			   ioRecord.setCheckmanid(getErpServerUser().getEmployeeId());
			   ioRecord.setCheckmanname(getErpServerUser().getEmployeeName());
			   ioRecord.setCheckMan(getErpServerUser());
			   ioRecord.setCheckdate(getServerDate());
			   getDao().update(ioRecord);
			}catch(Exception e){
				// EOTException messages reach the caller unchanged; any other failure is logged
				// and replaced by a generic "一复校验失败" EOTException.
				logger.error("一复校验失败", e);
				if(e instanceof EOTException){
					throw e;
				}
				throw new EOTException("一复校验失败");
			}
		}else if(dbcheck.equals(1L)&&checkstatus.equals(2L)){
			try{
				if(checkedqty==null){
					checkedqty=BigDecimal.ZERO;
				}
				Long	checkmanid=ioRecord.getCheckmanid();
				Long checkman2id=ioRecord.getCheckmanid2();
				checkedqty=checkedqty.add(qty);
				if(0<realpickqry.compareTo(BigDecimal.ZERO) &&checkedqty.compareTo(realpickqry)>0){
					throw new EOTException("超出真实拣货数量（"+realpickqry+"）！");
				}
				if(checkedqty.compareTo(dtlgoodsqty)>0){
					throw new EOTException("超出真实拣货数量（"+dtlgoodsqty+"）！");
				}
				ioRecord.setChkqty(checkedqty);
				// A line at status 2 with no first checker recorded is rejected.
				if(ObjectHelper.isNULL(checkmanid)){
					throw new EOTException("第一复核人不能为空！");
				}else{
					checkman2id=getErpServerUser().getEmployeeId();
					ioRecord.setCheckmanid2(checkman2id);
					if(!ObjectHelper.isNULL(checkman2id)&&checkmanid.equals(checkman2id)){
						throw new EOTException("ID为"+goodsid+"的货品为双复品种，需要第二复核人登录系统完成复核！");
					} else if(ObjectHelper.isNULL(checkman2id)){
						throw new EOTException("ID为"+goodsid+"货品为双复品种，需要第二复核人登录系统完成复核！");
					}else{
						// Reaching dtlgoodsqty saves status 1 and calls finishCheck, which sees
						// againchkflag 1 with status 1 and reruns checkIoRecord with the recorded
						// second checker.
						if(checkedqty.compareTo(dtlgoodsqty)==0){
							ioRecord.setCheckstatus(1L);
							ioRecord.setEot_message("二复完成");
							ioRecord.setCheckmanid2(getErpServerUser().getEmployeeId());
							ioRecord.setCheckMan2(getErpServerUser());
							ioRecord.setCheckman2name(getErpServerUser().getEmployeeName());
							ioRecord.setCheckdate(getServerDate());
							getDao().update(ioRecord);
							finishCheck(ioRecord);
	                        needbackfill = true;
						}else{
							ioRecord.setCheckstatus(2L);
							ioRecord.setCheckmanid2(getErpServerUser().getEmployeeId());
							ioRecord.setCheckMan2(getErpServerUser());
							ioRecord.setCheckman2name(getErpServerUser().getEmployeeName());
							ioRecord.setCheckdate(getServerDate());
							getDao().update(ioRecord);
							ioRecord.setEot_message("操作成功");
						}
					}
				}
				
			}catch(Exception e){
				logger.error("双复校验失败", e);
				if(e instanceof EOTException){
					throw e;
				}
				throw new EOTException("双复校验失败");
			}
		}
        // Runs only when this call completed the line. If the line's position has goodsunitflag 1,
        // the whole cases in the checked quantity are added to the transport detail's
        // totalpackqty.
        if(needbackfill) {
            Long posid = ioRecord.getPosid();
            //回填整箱数
            StPos stPos = (StPos) findByPKWithLock(StPos.class, "posid", posid);
            if(stPos != null && stPos.getGoodsunitflag().longValue() == 1L) {
                Long goodsdtlId = ioRecord.getGoodsdtlid();
                GoodsDetail goodsDetail = (GoodsDetail) findByPKWithLock(GoodsDetail.class, "goodsdtlid", goodsdtlId);
                if(goodsDetail != null) {
                    //整箱数 = 复核数量 / 包装数（向下取整），累加到原有整箱数
                    BigDecimal packsize = goodsDetail.getPacksize();
                    // Whole cases are rounded down: chkqty 25 with packsize 12 gives 2, so the 1
                    // loose piece is not counted. A zero packsize makes divide throw
                    // ArithmeticException, which rolls back the whole check.
                    BigDecimal totalpackqty = checkedqty.divide(packsize, 0, RoundingMode.DOWN);
                    Long trdtlid = iotmp.getTrdtlid();
                    // Locks the transport detail so concurrent completions add to the case count
                    // one after another.
                    TrOrderDetail trOrderdtl = (TrOrderDetail) findByPKWithLock(TrOrderDetail.class, "trdtlid", trdtlid);
                    BigDecimal oldtrOrderdtl = trOrderdtl.getTotalpackqty();
                    trOrderdtl.setTotalpackqty(oldtrOrderdtl.add(totalpackqty));
                    getDao().update(trOrderdtl);
                }
            }
        }
		return ioRecord;
	}
	/**
	 * Writes an over-quantity record only when the sub-system parameter "checkhideqty" equals "1".
	 * sqlmap must carry the named values iodtlid, inoutid, goodsid, dtlgoodsqty, checkedqty,
	 * checkedqty1, dbcheck and qty; the key comes from the sequence and the input man and entry
	 * from the current session. Any exception is printed and swallowed, so the caller goes on as
	 * if the insert succeeded.
	 */
	public void insertIntoError(Map sqlmap){
		try{
			String checkhideqty=getSubSysParam(this.getSubsystemid(), "checkhideqty");
			if(checkhideqty!=null&&checkhideqty.equals("1")){
				String sql="insert into   GSP_OUT_EXCEED_RECORD \n (exceedreid,\n"+
				  "  iodtlid,\n"+ 
				  "  inoutid,\n"+ 
				  "  goodsid,\n"+ 
				  "  dtlgoodsqty,\n"+
				 " checkedqty,\n"+
				 " checkedqty1,\n"+ 
				  "  dbcheck,\n"+ 
				  "  qty,inputmanid,entryid)\n"+
				  " values  ( GSP_OUT_EXCEED_RECORD_seq.Nextval , :iodtlid,"+
				  ":inoutid,:goodsid,:dtlgoodsqty,:checkedqty,:checkedqty1,:dbcheck,:qty,"+getErpServerUser().getEmployeeId()+","+getErpServerEntry().getEntryid()+")";
				getDao().executeUpdate(sql, sqlmap);
			}
		}catch(Exception e ){
			e.printStackTrace();
		}
		
	}
	/**
	 * 方法说明：   执行装箱
	 * @return
	 */

	public List packing(String docid, Long busitype) throws Exception {
		// Puts all unboxed lines of the document into one new box. The first line supplies the
		// pick order and the header; the formal IORecord is used when it exists, otherwise the
		// temporary header is copied into one. No unboxed lines throws "没有需要装箱的数据".
		List resultList = new ArrayList();
		Employee employee = getErpServerUser();
		List list = findUnPackingList(docid, busitype);
		if (list != null && list.size() > 0) {
			IORecordDetail iodtl = (IORecordDetail) list.get(0);
			Long pickdocid = iodtl.getPickdocid();
			PickOrder pickOrder = (PickOrder)dao.findByPK(PickOrder.class, "pickdocid", pickdocid);
			if (ObjectHelper.isNULL(pickOrder))
				throw new EOTException("没有找到拣货单任务");
			IORecord iOrecord = (IORecord) getDao().findByPK(IORecord.class, "inoutid", iodtl.getInoutid());
			if (ObjectHelper.isNULL(iOrecord)) {
				IORecordTmp iotmp = (IORecordTmp) getDao().findByPK(IORecordTmp.class, "inoutid", iodtl.getInoutid());
				iOrecord = new IORecord();
				BeanUtils.copyProperties(iotmp, iOrecord);
			}
			Long trorderdtlid = iOrecord.getTrdtlid();
			// Each box adds one to boxqty on the transport detail, read under lock so parallel
			// boxing cannot lose an increment; null counts as zero.
			TrOrderDetail trOrderDetail = (TrOrderDetail) findByPKWithLock(
					TrOrderDetail.class, "trdtlid", trorderdtlid);
			BigDecimal boxqty = trOrderDetail.getBoxqty() == null ? BigDecimal.ZERO : trOrderDetail.getBoxqty();
			trOrderDetail.setBoxqty(boxqty.add(BigDecimal.ONE));
			getDao().update(trOrderDetail);
			// Boxes are numbered per transport order: with two boxes already under this trid, num
			// is 3 and the box number reads "第3箱".
			List<Boxup> boxdocList = dao.findByProperty(Boxup.class, "trid", pickOrder.getTrid());
			Long num = (long) (boxdocList.size() + 1);
			Boxup box = new Boxup();
			box.setBoxno("第" + num + "箱");
			box.setBoxdate(getDao().getServerSysDate());
			box.setBoxmanid(employee.getEmployeeId());
			box.setOperationtype(busitype);
			box.setCustomid(iOrecord.getCompanyid());
			box.setDeskid(pickOrder.getDeskid());
			box.setTrid(pickOrder.getTrid());
			box.setEotstatus(0L);
			box.setNum(num);
			boolean finishcheck = false;
			// Checking counts as finished when the pick order has no temporary lines with
			// checkstatus null or 0.
			String sql = "select * from bms_st_io_dtl_tmp t where nvl(t.checkstatus,0)="
				+ 0 + " and t.pickdocid="+ pickOrder.getPickdocid();
			List tmplist = dao.executeSelect(sql);
			if (tmplist == null || tmplist.size() == 0) {// 拣货单下没有未复核的明细，视为复核完成
				finishcheck = true;
			}
			// On the last box the total num is written to it and to every earlier box, so all
			// boxes of the order show the same total, e.g. 3.
			if (finishcheck) {// 复核完成时回填本单所有箱的总箱数
				box.setSum(num);
				for (Boxup boxdoc : boxdocList) {
					boxdoc.setSum(num);
					getDao().update(boxdoc);
				}
			}
			// The box is saved before its detail rows so boxdocid is available to link them.
			getDao().save(box);
			resultList.add(box);
			for (int j = 0; j < list.size(); j++) {
				IORecordDetail iodtl2 = (IORecordDetail) list.get(j);
				BoxupDtl boxDtl = new BoxupDtl();
				boxDtl.setBoxdocid(box.getBoxdocid());
				boxDtl.setIodtlid(iodtl2.getIodtlid());
				boxDtl.setEotstatus(0L);
				getDao().save(boxDtl);
				IORecordDetail iodtlzs = (IORecordDetail) getDao().findByPK(
						IORecordDetail.class, "iodtlid", iodtl2.getIodtlid());
				// The line may live in the formal or the temporary table; whichever row exists
				// gets boxupflag 1, which keeps it out of findUnPackingList from then on.
				if (ObjectHelper.isNULL(iodtlzs)) {
					IORecordDetailTmp iodtltmp = (IORecordDetailTmp) getDao()
							.findByPK(IORecordDetailTmp.class, "iodtlid", iodtl2.getIodtlid());
					iodtltmp.setBoxupflag(1L);
					getDao().update(iodtltmp);
	
				} else {
					iodtlzs.setBoxupflag(1L);
					getDao().update(iodtlzs);
				}
			}
			return resultList;
		} else {
			throw new Exception("没有需要装箱的数据！");
		}
	}
	
	/**
	 * 方法说明：   复核货品
	 * @return      
	 */
	public void checkIoRecord(IORecordDetailTmp iodtltmp,Long checkmanid2) throws Exception{
		
		// Final step of a check: locks the temporary detail row with select for update, whose
		// result is not used, then checks the header, its storage account and the storer the
		// account points to. If the storer's pickfinishflag is 1 the pick order must be at
		// PICKEND. The line is then saved as CHECKED with checker names, and checkAndUpdateTr and
		// autoRecStOut run only after that save.
		Employee employee=getErpServerUser();
		String sql="select * from bms_st_io_dtl_tmp where iodtlid = "+iodtltmp.getIodtlid()+" for update";
		dao.executeSelect(sql);
		IORecordTmp iotmp=(IORecordTmp)getDao().findByPK(IORecordTmp.class, "inoutid", iodtltmp.getInoutid());
		if(iotmp==null){
			throw new Exception("临时出库细单ID:"+iodtltmp.getIodtlid()+"没有找到对应的临时出库总单数据，不能继续!");
		}
		Long storageid=  iotmp.getStorageid();
		if(storageid==null){
			throw new Exception("临时出库细单ID:"+iodtltmp.getIodtlid()+"没有找到保管帐信息，请检查!");
		}
		Storage storage=(Storage)getDao().findByPK(Storage.class, "storageid", storageid);
		// The storage account's physstoreid is the key used to find the storer.
		Long storerid=storage.getPhystoreid();
		StorageStorer storer=(StorageStorer)getDao().findByPK(StorageStorer.class, "storerid", storerid);
		if(storer==null){
			throw new Exception("没有找到保管帐ID:"+storage.getStorageid()+"对应的仓库，请检查!");
		}
		if(storer.getPickfinishflag()!=null&&storer.getPickfinishflag().equals(1l)){
			Long pickdocid=iodtltmp.getPickdocid();
			PickOrder pickorder=(PickOrder)getDao().findByPK(PickOrder.class, "pickdocid", pickdocid);
			if(pickorder==null){
				throw new RuntimeException("没有找到拣货总单ID:"+pickdocid+"的单据，请检查!");
			}else{
				if(!pickorder.getUsestatus().equals(PickOrderStatus.PICKEND)){
					throw new RuntimeException("保管帐ID："+storage.getStorageid()+"对应的仓库必须拣货完工后才能复核，请先到功能【拣货单管理】拣货完工!");
				}
			}
		}
		// A line without a first checker takes the current user as its checker.
		Long checkmanid=iodtltmp.getCheckmanid();
		if(checkmanid==null){
			checkmanid=employee.getEmployeeId();
		}
		// With no second checker only the first checker is stored; otherwise both ids and names
		// are stored.
		if(checkmanid2==null){
			iodtltmp.setCheckstatus(CheckStatus.CHECKED);
			iodtltmp.setCheckmanid(checkmanid);
			Employee checkMan=(Employee)dao.findByPK(Employee.class, "employeeId", checkmanid);
			iodtltmp.setCheckmanname(checkMan.getEmployeeName());
			iodtltmp.setCheckdate(getDao().getServerSysDate());
			getDao().update(iodtltmp);
		}else{
			iodtltmp.setCheckstatus(CheckStatus.CHECKED);
			iodtltmp.setCheckmanid(checkmanid);
			iodtltmp.setCheckmanid2(checkmanid2);
			Employee checkMan=(Employee)dao.findByPK(Employee.class, "employeeId", checkmanid);
			Employee checkMan2=(Employee)dao.findByPK(Employee.class, "employeeId", checkmanid2);
			iodtltmp.setCheckmanname(checkMan.getEmployeeName());
			iodtltmp.setCheckman2name(checkMan2.getEmployeeName());
			iodtltmp.setCheckdate(getDao().getServerSysDate());
			getDao().update(iodtltmp);
		}
		checkAndUpdateTr(iodtltmp);
		autoRecStOut(iodtltmp,employee);
	}

	/**
	 * Reloads the detail under lock and picks the step from againchkflag, taken as 0 when the
	 * goods or flag is missing, and the current checkstatus. Single check sets status 1 and calls
	 * checkIoRecord; a double-check line at 0 only moves to 2; at 2 the current user becomes
	 * second checker, must differ from the first, and checkIoRecord runs with that id; at 1
	 * checkIoRecord reruns with the stored second checker. Any other combination returns the row
	 * unchanged.
	 */
	public IORecordDetailTmp finishCheck(IORecordDetailTmp iORecordDetailTmp) throws Exception {

		IORecordDetailTmp iodtltmp = null;
		try {
			iodtltmp = (IORecordDetailTmp) getDao().findByPKWithLock(IORecordDetailTmp.class, "iodtlid", iORecordDetailTmp.getIodtlid());
			IORecordTmp iotmp = (IORecordTmp) getDao().findByPK(IORecordTmp.class, "inoutid", iodtltmp.getInoutid());
			Long checkstatus =iodtltmp.getCheckstatus()==null?0l:iodtltmp.getCheckstatus();
			Long checkmanid = iodtltmp.getCheckmanid();
			Long goodsid=iotmp.getGoodsid();
			Goods goods=(Goods)dao.findByPK(Goods.class, "goodsid", goodsid);
			Long dbcheck=0l;
			if(goods!=null && goods.getAgainchkflag()!=null){
				dbcheck=goods.getAgainchkflag();
			}
			if(dbcheck.equals(0L)){
				iodtltmp.setCheckmanid(getErpServerUser().getEmployeeId());
				iodtltmp.setCheckmanname(getErpServerUser().getEmployeeName());
				iodtltmp.setCheckstatus(1L);
				iodtltmp.setCheckdate(getDao().getServerSysDate());
				getDao().update(iodtltmp);
				checkIoRecord(iodtltmp, null);
			}else if(dbcheck.equals(1L)&&checkstatus.equals(0L)){
				iodtltmp.setCheckmanid(getErpServerUser().getEmployeeId());
				iodtltmp.setCheckmanname(getErpServerUser().getEmployeeName());
				iodtltmp.setCheckdate(getDao().getServerSysDate());
				iodtltmp.setCheckstatus(2L);
				getDao().update(iodtltmp);
			}else if(dbcheck.equals(1L)&&checkstatus.equals(2L)){
				Long checkman2id=getErpServerUser().getEmployeeId();
				if (checkmanid!=null&&checkmanid.equals(checkman2id)) {
					throw new EOTException("ID为" + goodsid+ "的货品，需要第二复核人登录系统完成复核！");
				} else {
					iodtltmp.setCheckmanid2(checkman2id);
					iodtltmp.setCheckman2name(getErpServerUser().getEmployeeName());
					iodtltmp.setCheckdate(getDao().getServerSysDate());
					iodtltmp.setCheckstatus(1L);
					getDao().update(iodtltmp);
					checkIoRecord(iodtltmp, checkman2id);
				}
			}else if(dbcheck.equals(1L)&&checkstatus.equals(1L)){
				checkIoRecord(iodtltmp, iodtltmp.getCheckmanid2());
			}
			return iodtltmp;
		} catch (Exception e) {
			if (e instanceof Exception) {
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("完成复核失败");
		}
	}

	/**
	 * 方法说明：   复核任务查询
	 * @return      
	 */
	public Map querytask(Map<String, Object> paramMap) throws Exception {
		// Collects checked and unchecked detail lists for both the sales and purchase sides of
		// docid, always running all four queries. comefrom 3 returns the sales pair with type "1",
		// comefrom 2 the purchase pair with type "2". Otherwise type "3" returns both pairs when
		// both sides have unchecked lines, "1" or "2" when only one side does, and "4" with no
		// lists when neither does. A missing comefrom counts as 0.
		Map resultMap = new HashMap();
		try {
			String type = "0";
			Long comefrom = 0L;
			String docid = (String) paramMap.get("docid");
			Object object = paramMap.get("comefrom");
			if (!ObjectHelper.isNULL(object)) {
				// comefrom must be a Long; another numeric type throws ClassCastException, which
				// is re-raised as the "查询散件出库复核任务失败" EOTException.
				comefrom = (Long) object;
			}
			List sacheckedlist = getcheckedListBysa(docid);//已复核的销售出库
			List saunchecklist = getuncheckListBysa(docid);//未复核的销售出库
			List sucheckedlist = getcheckedListBysu(docid);//已复核的采购出库
			List suunchecklist = getuncheckListBysu(docid);//未复核的采购出库
			if (comefrom.longValue() == 3L) {//查询销售出库
				type = "1";
				resultMap.put("sauncheck", saunchecklist);
				resultMap.put("sachecked", sacheckedlist);
				resultMap.put("type", type);
			} else if (comefrom.longValue() == 2L) {//查询采购出库
				type = "2";
				resultMap.put("suuncheck", suunchecklist);
				resultMap.put("suchecked", sucheckedlist);
				resultMap.put("type", type);
			} else {
				if (saunchecklist != null && saunchecklist.size() > 0
						&& suunchecklist != null && suunchecklist.size() > 0) {
					type = "3";
					resultMap.put("sauncheck", saunchecklist);
					resultMap.put("sachecked", sacheckedlist);
					resultMap.put("suuncheck", suunchecklist);
					resultMap.put("suchecked", sucheckedlist);
					resultMap.put("type", type);
				} else if (saunchecklist != null && saunchecklist.size() > 0) {
					type = "1";
					resultMap.put("sauncheck", saunchecklist);
					resultMap.put("sachecked", sacheckedlist);
					resultMap.put("type", type);
				} else if (suunchecklist != null && suunchecklist.size() > 0) {
					type = "2";
					resultMap.put("suuncheck", suunchecklist);
					resultMap.put("suchecked", sucheckedlist);
					resultMap.put("type", type);
				} else {
					type = "4";
					resultMap.put("type", type);
				}

			}
			return resultMap;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("查询散件出库复核任务失败");
		}
	}
	
	/**
	 * 方法说明：   根据单据号查询已复核销售出库明细
	 * @return      
	 */
	private List getcheckedListBysa(String docid) {
		 // Sales-side checked lines: ids from formal and temporary tables (comefrom 3, checkstatus
		 // 1, preparestatus 3, postypeid not 81) joined with union, which drops duplicate ids. The
		 // same id list is then run through selectCheckedIORecordDetail and
		 // selectIORecordDetailTmpByExample and both results are appended.
		 List resultList = new ArrayList();
		 try {
		 String sql="select d.iodtlid iodtlid from  bms_st_io_doc c\n"+
			",bms_st_io_dtl d,bms_storer_pos p \n"+
			" where c.inoutid=d.inoutid\n"+
			" and c.comefrom=3 and d.posid=p.posid\n"+
			"and\n"+
			"c.sourceid in\n"+
			"(select b.salesdtlid  from  bms_sa_dtl  b where b.salesid=:salesid)\n"+
			" and nvl(d.checkstatus,0)=1 and p.postypeid !=81"+
			"  and c.preparestatus=3\n"+
			" union select d.iodtlid iodtlid from  bms_st_io_doc_tmp c\n"+
			",bms_st_io_dtl_tmp d,bms_storer_pos p \n"+
			" where c.inoutid=d.inoutid\n"+
			" and c.comefrom=3 and d.posid=p.posid\n"+
			"and\n"+
			"c.sourceid in\n"+
			"(select b.salesdtlid  from  bms_sa_dtl  b where b.salesid=:salesid)\n"+
			" and nvl(d.checkstatus,0)=1 and p.postypeid !=81"+
			"  and c.preparestatus=3\n";
			// The salesid parameter is bound once by name and used in both halves of the union.
			Map params=new HashMap();
		 params.put("salesid",docid);
		 List iodtllist=dao.executeSelect(sql, params);
		 List ids=new ArrayList();
		 if(iodtllist!=null&&iodtllist.size()>0){
			 for(int i=0;i<iodtllist.size();i++){
				 Map map= (Map)iodtllist.get(i);
				 BigDecimal iodtlid=(BigDecimal)map.get("iodtlid");
				 ids.add(iodtlid);
			 }
			 List<HighQuery> querylist=new ArrayList();
			 HighQuery query=new HighQuery();
			 query.setProperties("iodtlid");
			 query.setValue1(ids);
			 query.setType("in");
			 query.setSelect(true);
			 query.setClassType(BigDecimal.class);
			 querylist.add(query);
			 List list=selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectCheckedIORecordDetail", querylist);
			 if(list!=null &&list.size()>0){
				 for(int i=0;i<list.size();i++){
					 IORecordDetailTmp iORecordDetailTmp=(IORecordDetailTmp)list.get(i);
					 resultList.add(iORecordDetailTmp);
				 }
			 }
			 list=selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectIORecordDetailTmpByExample", querylist);
			 if(list!=null &&list.size()>0){
				 for(int i=0;i<list.size();i++){
					 IORecordDetailTmp iORecordDetailTmp=(IORecordDetailTmp)list.get(i);
					 resultList.add(iORecordDetailTmp);
				 }
				 return resultList;
			 }
			 return resultList;
		 }
		return resultList;
		 }catch(Exception e){
			 // Every failure, including SQL errors, is printed and turned into the "查询数据失败"
			 // EOTException.
			 e.printStackTrace();
			 throw new EOTException("查询数据失败");
		 }
	}
/**
 * 方法说明：   根据单据号查询已复核的销售出库明细（含正式与临时出库单）
 * @return      
 */
	private List getoldcheckedListBysa(String docid) {
		 // Like getcheckedListBysa but without the preparestatus filter, and the formal rows are
		 // loaded as IORecordDetail through selectIORecordDetailByExample. The result therefore
		 // mixes IORecordDetail and IORecordDetailTmp objects, which findUnPackingList separates
		 // with instanceof.
		 List resultList = new ArrayList();
		 try {
		 String sql="select d.iodtlid iodtlid from  bms_st_io_doc c\n"+
			",bms_st_io_dtl d,bms_storer_pos p \n"+
			" where c.inoutid=d.inoutid\n "+
			" and c.comefrom=3 and d.posid=p.posid\n"+
			" and\n"+
			"c.sourceid in\n"+
			"(select b.salesdtlid  from  bms_sa_dtl  b where b.salesid=:salesid)\n"+
			" and nvl(d.checkstatus,0)=1 and p.postypeid !=81"+
			" union select d.iodtlid iodtlid from  bms_st_io_doc_tmp c\n"+
			",bms_st_io_dtl_tmp d,bms_storer_pos p \n"+
			" where c.inoutid=d.inoutid\n "+
			" and c.comefrom=3 and d.posid=p.posid\n"+
			" and\n"+
			"c.sourceid in\n"+
			"(select b.salesdtlid  from  bms_sa_dtl  b where b.salesid=:salesid)\n"+
			" and nvl(d.checkstatus,0)=1 and p.postypeid !=81";
			Map params=new HashMap();
		 params.put("salesid",docid);
		 List iodtllist=dao.executeSelect(sql, params);
		 List ids=new ArrayList();
		 if(iodtllist!=null&&iodtllist.size()>0){
			 for(int i=0;i<iodtllist.size();i++){
				 Map map= (Map)iodtllist.get(i);
				 BigDecimal iodtlid=(BigDecimal)map.get("iodtlid");
				 ids.add(iodtlid);
			 }
			 List<HighQuery> querylist=new ArrayList();
			 HighQuery query=new HighQuery();
			 query.setProperties("iodtlid");
			 query.setValue1(ids);
			 query.setType("in");
			 query.setSelect(true);
			 query.setClassType(BigDecimal.class);
			 querylist.add(query);
			 List list=selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectIORecordDetailByExample", querylist);
			 if(list!=null &&list.size()>0){
				 for(int i=0;i<list.size();i++){
					 IORecordDetail iORecordDetail=(IORecordDetail)list.get(i);
					 resultList.add(iORecordDetail);
				 }
			 }
			 list=selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectIORecordDetailTmpByExample", querylist);
			 if(list!=null &&list.size()>0){
				 for(int i=0;i<list.size();i++){
					 IORecordDetailTmp iORecordDetailTmp=(IORecordDetailTmp)list.get(i);
					 resultList.add(iORecordDetailTmp);
				 }
				 return resultList;
			 }
			 return resultList;
		 }
		return resultList;
		 }catch(Exception e){
			 e.printStackTrace();
			 throw new EOTException("查询数据失败");
		 }
	}
	
	/**
	 * 方法说明：   根据单据号查询未复核销售出库明细
	 * @return      
	 */
	private List getuncheckListBysa(String docid) {
		// Sales-side lines still to check: temporary tables only, checkstatus null, 0 or 2, header
		// preparestatus 2, so lines waiting for a second check are included.
		List resultList = new ArrayList();
		try {
			String sql = "select d.iodtlid iodtlid from   bms_st_io_doc_tmp c , bms_st_io_dtl_tmp d ,bms_storer_pos p "+
				  "where c.inoutid=d.inoutid and c.comefrom=3 and d.posid=p.posid \n"+
				  "and\n"+
				  "c.sourceid in\n"+
				  "(select b.salesdtlid  from  bms_sa_dtl  b where b.salesid=:salesid)\n"+
				  " and nvl(d.checkstatus,0) in(0,2) and  c.preparestatus="
				  +2+" and p.postypeid !=81";
			Map params = new HashMap();
			params.put("salesid", docid);
			List iodtllist = dao.executeSelect(sql, params);
			List ids = new ArrayList();
			if (iodtllist != null && iodtllist.size() > 0) {
				for (int i = 0; i < iodtllist.size(); i++) {
					Map map = (Map) iodtllist.get(i);
					BigDecimal iodtlid = (BigDecimal) map.get("iodtlid");
					ids.add(iodtlid);
				}
				List<HighQuery> querylist = new ArrayList();
				HighQuery query = new HighQuery();
				query.setProperties("iodtlid");
				query.setValue1(ids);
				query.setType("in");
				query.setSelect(true);
				query.setClassType(BigDecimal.class);
				querylist.add(query);
				List list = selectByExample("com.meldavan.scm.mybatis.PubMapper","selectIORecordDetailTmpByExample", querylist);
				if (list != null && list.size() > 0) {
					for (int i = 0; i < list.size(); i++) {
						IORecordDetailTmp iORecordDetailTmp = (IORecordDetailTmp) list.get(i);
						resultList.add(iORecordDetailTmp);
					}
					return resultList;
				}
				return resultList;
			}
			return resultList;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException("查询数据失败");
		}
	}

	 /**
	 * 方法说明：   根据单据号查询已复核采购出库明细
	 * @return      
	 */
	private List getcheckedListBysu(String docid) {
		 // Purchase-side checked lines from the formal tables only, matched through bms_su_dtl by
		 // sudocid, with preparestatus 3; loaded with selectCheckedIORecordDetail.
		 List resultList = new ArrayList();
		 try {
		 String sql="select d.iodtlid iodtlid from  bms_st_io_doc c" +
		 		" ,bms_st_io_dtl d  ,bms_storer_pos p where c.inoutid=d.inoutid "+
			" and c.comefrom=2 and d.posid=p.posid\n"+
			"and\n"+
			"c.sourceid in\n"+
			"(select b.sudocdtlid  from  bms_su_dtl  b where b.sudocid=:sudocid)\n"+
			" and nvl(d.checkstatus,0)=1  and c.preparestatus="
			+3+" and p.postypeid !=81";
			Map params=new HashMap();
		 params.put("sudocid",docid);
		 List iodtllist=dao.executeSelect(sql, params);
		 List ids=new ArrayList();
		 if(iodtllist!=null&&iodtllist.size()>0){
			 for(int i=0;i<iodtllist.size();i++){
				 Map map= (Map)iodtllist.get(i);
				 BigDecimal iodtlid=(BigDecimal)map.get("iodtlid");
				 ids.add(iodtlid);
			 }
			 List<HighQuery> querylist=new ArrayList();
			 HighQuery query=new HighQuery();
			 query.setProperties("iodtlid");
			 query.setValue1(ids);
			 query.setType("in");
			 query.setSelect(true);
			 query.setClassType(BigDecimal.class);
			 querylist.add(query);
			 List list=selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectCheckedIORecordDetail", querylist);
			 if(list!=null &&list.size()>0){
				 for(int i=0;i<list.size();i++){
					 IORecordDetailTmp iORecordDetailTmp=(IORecordDetailTmp)list.get(i);
					 resultList.add(iORecordDetailTmp);
				 }
				 return resultList;
			 }
			 return resultList;
		 }
		return resultList;
		 }catch(Exception e){
			 e.printStackTrace();
			 throw new EOTException("查询数据失败");
		 }
	}
	
	/**
	 * 方法说明：   根据单据号查询已复核采购出库明细（含正式与临时出库单）
	 * @return      
	 */
	private List getoldcheckedListBysu(String docid) {
		 // Purchase-side counterpart of getoldcheckedListBysa: formal and temporary checked lines
		 // without a preparestatus filter, formal ones loaded as IORecordDetail, temporary ones as
		 // IORecordDetailTmp.
		 List resultList = new ArrayList();
		 try {
		 String sql="select d.iodtlid iodtlid from  bms_st_io_doc c" +
		 		" ,bms_st_io_dtl d ,bms_storer_pos p  where c.inoutid=d.inoutid and c.comefrom=2 and d.posid=p.posid\n"+
			"and\n"+
			"c.sourceid in\n"+
			"(select b.sudocdtlid  from  bms_su_dtl  b where b.sudocid=:sudocid)\n"+
			" and nvl(d.checkstatus,0)=1 and p.postypeid !=81"+
			"   union select d.iodtlid iodtlid from  bms_st_io_doc_tmp c" +
		 		" ,bms_st_io_dtl_tmp d ,bms_storer_pos p  where c.inoutid=d.inoutid and c.comefrom=2 and d.posid=p.posid\n"+
			"and\n"+
			"c.sourceid in\n"+
			"(select b.sudocdtlid  from  bms_su_dtl  b where b.sudocid=:sudocid)\n"+
			" and nvl(d.checkstatus,0)=1 and p.postypeid !=81";
			Map params=new HashMap();
		 params.put("sudocid",docid);
		 List iodtllist=dao.executeSelect(sql, params);
		 List ids=new ArrayList();
		 if(iodtllist!=null&&iodtllist.size()>0){
			 for(int i=0;i<iodtllist.size();i++){
				 Map map= (Map)iodtllist.get(i);
				 BigDecimal iodtlid=(BigDecimal)map.get("iodtlid");
				 ids.add(iodtlid);
			 }
			 List<HighQuery> querylist=new ArrayList();
			 HighQuery query=new HighQuery();
			 query.setProperties("iodtlid");
			 query.setValue1(ids);
			 query.setType("in");
			 query.setSelect(true);
			 query.setClassType(BigDecimal.class);
			 querylist.add(query);
			 List list=selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectIORecordDetailByExample", querylist);
			 if(list!=null &&list.size()>0){
				 for(int i=0;i<list.size();i++){
					 IORecordDetail iORecordDetail=(IORecordDetail)list.get(i);
					 resultList.add(iORecordDetail);
				 }
			 }
			 list=selectByExample("com.meldavan.scm.mybatis.PubMapper", "selectIORecordDetailTmpByExample", querylist);
			 if(list!=null &&list.size()>0){
				 for(int i=0;i<list.size();i++){
					 IORecordDetailTmp iORecordDetailTmp=(IORecordDetailTmp)list.get(i);
					 resultList.add(iORecordDetailTmp);
				 }
				 return resultList;
			 }
			 return resultList;
		 }
		return resultList;
		 }catch(Exception e){
			 e.printStackTrace();
			 throw new EOTException("查询数据失败");
		 }
	}
	
	/**
	 * 方法说明：   根据单据号查询未复核采购出库明细
	 * @return      
	 */
	private List getuncheckListBysu(String docid) {
		// Purchase-side lines still to check; unlike the sales version it also joins bms_tr_dtl on
		// the header's trdtlid, so only headers with a transport detail row appear.
		List resultList = new ArrayList();
		try {
			String sql = "select d.iodtlid iodtlid from   bms_st_io_doc_tmp c , bms_st_io_dtl_tmp d "+
			",bms_storer_pos p , "+
			" bms_tr_dtl e  where c.inoutid=d.inoutid and d.posid=p.posid  and c.comefrom=2\n"+
			"and\n"+
			"c.sourceid in\n"+
			"(select b.sudocdtlid  from  bms_su_dtl  b where b.sudocid=:sudocid)\n"+
			" and nvl(d.checkstatus,0) in(0,2) and "+
			" c.trdtlid=e.trdtlid  and  c.preparestatus="+2+
			" and p.postypeid !=81";
			Map params = new HashMap();
			params.put("sudocid", docid);
			List iodtllist = dao.executeSelect(sql, params);
			List ids = new ArrayList();
			if (iodtllist != null && iodtllist.size() > 0) {
				for (int i = 0; i < iodtllist.size(); i++) {
					Map map = (Map) iodtllist.get(i);
					BigDecimal iodtlid = (BigDecimal) map.get("iodtlid");
					ids.add(iodtlid);
				}
				List<HighQuery> querylist = new ArrayList();
				HighQuery query = new HighQuery();
				query.setProperties("iodtlid");
				query.setValue1(ids);
				query.setType("in");
				query.setSelect(true);
				query.setClassType(BigDecimal.class);
				querylist.add(query);
				List list = selectByExample("com.meldavan.scm.mybatis.PubMapper","selectIORecordDetailTmpByExample", querylist);
				if (list != null && list.size() > 0) {
					for (int i = 0; i < list.size(); i++) {
						IORecordDetailTmp iORecordDetailTmp = (IORecordDetailTmp) list.get(i);
						resultList.add(iORecordDetailTmp);
					}
					return resultList;
				}
				return resultList;
			}
			return resultList;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException("查询数据失败");
		}
	}
	/**
	 * Boxes exactly the lines the caller chose. A null or empty list returns null rather than an
	 * empty list. The first entry's iodtlid must exist in the formal detail table; it supplies the
	 * pick order and formal header that fill the box. The box is saved and the transport detail's
	 * boxqty raised by one under lock, then each chosen line gets a BoxupDtl and boxupflag 1.
	 * Unlike packing, no per-order box number or total is set.
	 */
	public List pinPacking(List<PackinInfo> packinInfoList, Long customid) throws Exception {
		List resultList = new ArrayList();
		try{
		if (packinInfoList != null&&packinInfoList.size()!=0) {
			Long docid = null;
			//创建一个格式化日期对象
            SimpleDateFormat sdf=new SimpleDateFormat("yyMMdd");
            String format=sdf.format(new Date());
			PackinInfo packinInfos=packinInfoList.get(0);
			IORecordDetail iodtl = (IORecordDetail) dao.findByPK(IORecordDetail.class, "iodtlid", packinInfos.getIodtlid());
			Long pickdocid = iodtl.getPickdocid();
			PickOrder pickOrder = (PickOrder) dao.findByPK(PickOrder.class,
					"pickdocid", pickdocid);
			Boxup box = new Boxup();
			box.setBoxmanid(getErpServerUser().getEmployeeId());
			box.setBoxdate(getServerDate());
			box.setCustomid(customid);
				IORecord iOrecord = (IORecord) getDao().findByPK(IORecord.class, "inoutid", iodtl.getInoutid());
					// The box number here is the server's local date-time text, not a per-order
					// sequence.
					box.setBoxno(new Date().toLocaleString());
					box.setBoxdate(getDao().getServerSysDate());
					box.setOperationtype(packinInfos.getBusitype());
					box.setCustomid(iOrecord.getCompanyid());
					box.setDeskid(pickOrder.getDeskid());
					box.setTrid(pickOrder.getTrid());
					box.setEotstatus(0L);
					// Saving first assigns boxdocid, which the detail links below need.
					getDao().save(box);
					Long trorderdtlid = iOrecord.getTrdtlid();
					TrOrderDetail trOrderDetail = (TrOrderDetail) findByPKWithLock(TrOrderDetail.class, "trdtlid", trorderdtlid);
		            BigDecimal boxqty = trOrderDetail.getBoxqty() == null ?BigDecimal.ZERO:trOrderDetail.getBoxqty(); 
		            trOrderDetail.setBoxqty(boxqty.add(BigDecimal.ONE));
		            getDao().update(trOrderDetail);
				
				
			resultList.add(box);
			for (PackinInfo packinInfo : packinInfoList) {
				Long iodtlid = packinInfo.getIodtlid();
				IORecordDetail iodtltmps = (IORecordDetail) dao
						.findByPK(IORecordDetail.class, "iodtlid", packinInfo.getIodtlid());
				BoxupDtl boxDtl = new BoxupDtl();
				boxDtl.setBoxdocid(box.getBoxdocid());
				boxDtl.setIodtlid(iodtlid);
				dao.save(boxDtl);
				iodtltmps.setBoxupflag(1L);
				dao.update(iodtltmps);
				
			}
		}else{
			return null;
		}
		}catch(Exception e){
			// EOTExceptions pass through; others become "装箱失败".
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("装箱失败");
		}
		return resultList;
	}
	
	/**
	 * Shared logger for the check and adjustment steps.
	 */
	private Logger logger = LoggerFactory.getLogger(ScatterCheckService.class);
	/**
	 * 保存条码
	 */
	public void saveBarcode(Goods goods) {
		// Writes only the barcode from the given goods onto the stored record, read under lock; a
		// goods id with no record is ignored without error.
		Goods lockgoods = (Goods)getDao().findByPKWithLock(Goods.class, "goodsid", goods.getGoodsid());
		if(lockgoods != null) {
			lockgoods.setBarcode(goods.getBarcode());//更新goods中的条码barcode
			getDao().update(lockgoods);
		}
	}
	/**
	 * Completes a line regardless of how much was counted and books the rest as a shortage.
	 * dtlgoodsqty is read before finishCheck changes the row. If finishCheck leaves status 2, only
	 * the first check of a double-checked line ended and nothing else happens. Otherwise the
	 * shortage is dtlgoodsqty minus the given checkedqty, e.g. 10 - 7 = 3, sent to genErpSaFetch
	 * with the header's trdtlid and the given employee.
	 */
	public IORecordDetailTmp forcefinishCheck(Long iodtlid, BigDecimal checkedqty,
			Long employeeid) throws Exception {
		try {
			IORecordDetailTmp iodtltmp = (IORecordDetailTmp) dao.findByPK(IORecordDetailTmp.class, "iodtlid",
							iodtlid);
			BigDecimal dtlgoodsqty = iodtltmp.getDtlgoodsqty();
			iodtltmp=finishCheck(iodtltmp);
			Long inoutid = iodtltmp.getInoutid();
			IORecordTmp io = (IORecordTmp) dao.findByPK(IORecordTmp.class,
					"inoutid", inoutid);
			Long checkstatus = iodtltmp.getCheckstatus();
			if (checkstatus.longValue() == 2L) {// 一复完成状态直接返回，不生成短拣
				return iodtltmp;
			} else {
				// When the temporary header is gone the formal header is copied into an
				// IORecordTmp so trdtlid can still be read.
				if (io == null) {
					IORecord io2 = (IORecord) dao.findByPK(IORecord.class,
							"inoutid", inoutid);
					io = new IORecordTmp();
					BeanUtils.copyProperties(io2, io);
				}
				Long storageid = io.getStorageid();
				Long trdtlid = io.getTrdtlid();
				Employee employee = (Employee) dao.findByPK(Employee.class,
						"employeeid", employeeid);
				WmsShortInfo wmsShortInfo = new WmsShortInfo();
				BigDecimal shortqty = dtlgoodsqty.subtract(checkedqty);
				wmsShortInfo.setGoodsqty(shortqty);
				wmsShortInfo.setIodtlid(iodtlid);
				List<WmsShortInfo> wmsShortInfoList = new ArrayList<WmsShortInfo>();
				wmsShortInfoList.add(wmsShortInfo);
				genErpSaFetch(wmsShortInfoList, trdtlid, employee);
			}
			return iodtltmp;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("短拣失败");
		}
	}
	
	/**
	 * The id is drawn from bms_st_adjust_seq before the insert so it can be returned for the
	 * detail rows. dataMap must hold STADJUSTTYPE, STADJREASON, AUTOMOVE, CREDATE, ADJUSTMANID and
	 * MEMO; inputmanid and usestatus are written as 0. A failure becomes an EOTException carrying
	 * the original message.
	 */
	private Long genStAdjDocDatas(Long storageid, Map dataMap)
			throws Exception {
		Long stadjustid = getSeqValue("bms_st_adjust_seq");
		try {
			String sql = "insert into bms_st_adjust\n"
					+ "  (stadjustid,\n"
					+ "   storageid,\n"
					+ "   stadjusttype,\n"
					+ "   stadjreason,\n"
					+ "   automove,\n"
					+ "   inputmanid,\n"
					+ "   credate,\n"
					+ "   adjustmanid,\n"
					+ "   usestatus,\n"
					+ "   memo)\n"
					+ "  values( "+stadjustid+",\n"
					+ "         "+storageid+",\n"
					+ "         :STADJUSTTYPE,\n"
					+ "         :STADJREASON,\n"
					+ "         :AUTOMOVE,\n"
					+ "         0,\n"
					+ "         :CREDATE,\n"
					+ "         :ADJUSTMANID,\n"
					+ "         0,\n"
					+ "         :MEMO)\n";
			getDao().executeUpdate(sql, dataMap);
			return stadjustid;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("生成ERP库存明细调整总单失败", e);
			throw new EOTException("生成ERP库存明细调整总单失败！"
					+ e.getMessage());
		}
	}
	
	/**
	 * Builds one adjustment detail under stadjustid, pairing each original value with its new one
	 * for goods detail, batch, lot, position and goods status. qty goes to goodsqty and stGoodsqty
	 * to timeqty. The returned id is read from the entity after save, so it depends on save
	 * assigning the key.
	 */
	private Long genStAdjDtlDatas(Long goodsid, Long origoodsdtlid,Long newgoodsdtlid, Long orilotid,
			Long newlotid, Long origoodsstatusid, Long newgoodsstatusid,
			String dtlmemo, Long oribatchid, Long newbatchid,Long oriposid, Long newposid,
			BigDecimal qty, BigDecimal stGoodsqty, Long stadjustid) {
		try {		
			QtyDetailAdjDtl qtyDetailAdjDtl = new QtyDetailAdjDtl();
			qtyDetailAdjDtl.setStadjustid(stadjustid);
			qtyDetailAdjDtl.setGoodsid(goodsid);
			qtyDetailAdjDtl.setOrigoodsdtlid(origoodsdtlid);
			qtyDetailAdjDtl.setNewgoodsdtlid(newgoodsdtlid);
			qtyDetailAdjDtl.setOribatchid(oribatchid);
			qtyDetailAdjDtl.setNewbatchid(newbatchid);
			qtyDetailAdjDtl.setOrilotid(orilotid);
			qtyDetailAdjDtl.setNewlotid(newlotid);
			qtyDetailAdjDtl.setOriposid(oriposid);
			qtyDetailAdjDtl.setNewposid(newposid);
			qtyDetailAdjDtl.setOrigoodsstatusid(origoodsstatusid);
			qtyDetailAdjDtl.setNewgoodsstatusid(newgoodsstatusid);
			qtyDetailAdjDtl.setGoodsqty(qty);
			qtyDetailAdjDtl.setTimeqty(stGoodsqty);
			qtyDetailAdjDtl.setDtlmemo(dtlmemo);
			getDao().save(qtyDetailAdjDtl);
			return qtyDetailAdjDtl.getStadjustdtlid();
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("生成ERP库存明细调整细单失败", e);
			throw new EOTException("生成ERP库存明细调整细单失败！"
					+ e.getMessage());
		}
	}
	
	/**
	 * 确认
	 */
	public QtyDetailAdj confirm4WmsRet(Long stadjustid) throws Exception {
		// 锁定调整单
		QtyDetailAdj qtyDetailAdj = (QtyDetailAdj)getDao().findByPKWithLock(QtyDetailAdj.class, "stadjustid", stadjustid);
        // Confirms an adjustment: locks the header, then its detail rows, and requires at least
        // one detail and the initial usestatus before changing anything. Each detail goes through
        // the inherited onBeforeNewStadjst with the header's storageid, and only then is the
        // status set to confirmed; a failure on any detail rolls back the whole confirmation.
        if(qtyDetailAdj == null) {
            throw new EOTException("没有找到ID为"+stadjustid+"的调整单！");
        }
        // 判断是否有明细
		List<QtyDetailAdjDtl> qtyDetailAdjDtls = getDao().findByPropertyWithLock(QtyDetailAdjDtl.class, "stadjustid", stadjustid);
		if (ObjectHelper.isNULL(qtyDetailAdjDtls)) {
			throw new EOTException("ID为" + stadjustid+ "的调整单没有细单！");
		}
		if (!qtyDetailAdj.getUsestatus().equals(AdjustConstant.ST_ADJ_USESTATUS_INITIAL)) {
			throw new EOTException("ID为" + stadjustid + "的调整单不是临时状态，不能确定！");
		}
		// 保管帐ID
		Long storageid = qtyDetailAdj.getStorageid();
		for(QtyDetailAdjDtl qtyDetailAdjDtl:qtyDetailAdjDtls) {
			onBeforeNewStadjst(storageid,qtyDetailAdjDtl);
		}
		qtyDetailAdj.setUsestatus(AdjustConstant.ST_ADJ_USESTATUS_CONFIRM);
		getDao().update(qtyDetailAdj);
		return qtyDetailAdj;
	}
	

	/**
	 * For every transport order whose sourceid is docid, runs the inherited doRecStOut on each of
	 * its details with an empty text argument and the current user's Employee record. No matching
	 * orders does nothing; one failing detail rolls back all of them.
	 */
	public void onekeycheck(Long docid) throws Exception {
		List list = dao.findByProperty(TrOrder.class, "sourceid", docid);
		for (int i = 0; i < list.size(); i++) {
			// The employee is reloaded once per transport order, using the id of the logged-in
			// user.
			Employee employee = (Employee) dao.findByPK(Employee.class,
					"employeeid", getUser().getEmployeeId());
			TrOrder tr = (TrOrder) list.get(i);
			List<TrOrderDetail> trdtlList = dao.findByProperty(
					TrOrderDetail.class, "trid", tr.getTrid());
			for (int j = 0; j < trdtlList.size(); j++) {
				TrOrderDetail trdtl = trdtlList.get(j);
				doRecStOut(trdtl,"",employee);
			}
		}
	}
}
