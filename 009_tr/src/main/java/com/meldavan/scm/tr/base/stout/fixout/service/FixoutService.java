/*
 * Fixes and unfixes warehouse stock for dispatch detail lines (TrOrderDetail). doFix locks one
 * detail, rejects it if its storage hands work to an external WMS or its status is not ALLOWFIX,
 * then runs the inherited fixTrdtl and, on success, follow-up work, GSP sale records, wave-number
 * stamping and check-desk allotment. Desk allotment gathers the detail's pick docs in flagged pick
 * areas and hands them to allotPicks, which assigns desks either by company or round-robin;
 * round-robin keeps a per-pick-area cursor in bms_check_desk_curvalue. backdoFix reverses a fix:
 * it locks the rows, checks month, GSP, status and WMS rules, deletes the pick docs and resets the
 * statuses to 1.
 */
package com.meldavan.scm.tr.base.stout.fixout.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.exception.NeedGspUnconfirmApproveException;
import com.meldavan.scm.gsp.gspinterface.callentry.impl.GspRollbackImpl;
import com.meldavan.scm.gsp.gspinterface.callentry.impl.GspRollbackType;
import com.meldavan.scm.gsp.gspinterface.pojo.result.NormalResult;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.constant.CancelStatus;
import com.meldavan.scm.pub.constant.ComeFrom;
import com.meldavan.scm.pub.constant.Desk_rule;
import com.meldavan.scm.pub.constant.IGspConsts;
import com.meldavan.scm.pub.constant.Preparestatus;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.constant.SourceTable;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.st.iotmp.domain.IORecordTmp;
import com.meldavan.scm.tr.base.checkarea.domain.CheckDesk;
import com.meldavan.scm.tr.base.storer.domain.Storer;
import com.meldavan.scm.tr.base.stout.pick.domain.PickOrder;
import com.meldavan.scm.tr.service.TrService;
import com.meldavan.scm.tr.trorder.domain.TrOrder;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * 综合配货 -- 库房配货
 *
 */
@Service("fixoutService")
@Transactional
public class FixoutService extends TrService {
	/**
	 * Written to only by delBmstrpick, when deleting pick docs fails.
	 */
	Logger logger = Logger.getLogger(FixoutService.class);
	/**
	 * Injected through setDao with the fixoutDao qualifier; every query below goes through this
	 * one DAO, whether reached by getDao() or by the field directly.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("fixoutDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Used only by backdoFix, to ask GSP whether a fix may be rolled back when the dispatch head's
	 * comefrom is 3.
	 */
	@Autowired
	@Qualifier("gspRollbackImpl")
	private GspRollbackImpl gspRollbackImpl;
	
	/**
	 * 库房配货--生产拣货单
	 * 
	 * @param trdtl
	 * @param waveno
	 * @return
	 */
	public TrOrderDetail doFix(TrOrderDetail trdtl, String waveno)
			throws Exception {
		String message = "";

		try {
			int result = 0;// 判别返回值
			this.getErpServerEntry().getEntryid();

			Employee employee = this.getErpServerUser();// 取到当前用户

			Long trdtlid = trdtl.getTrdtlid();
			// The caller's object is used only for its id; the row is re-read under a row lock so
			// the status checks below see the stored state, and two fixes of the same detail wait
			// on each other.
			trdtl = (TrOrderDetail) this.getDao().findByPKWithLock(
					TrOrderDetail.class, "trdtlid", trdtlid);// 加锁
			if (trdtl == null) {
				throw new EOTException("未找到调度单!");
			}
			// A null status here fails at equals with a NullPointerException, which the catch
			// below turns into the generic failure message.
			Long preparestatus = trdtl.getPreparestatus();

			Long storageid = trdtl.getStorageid();
			Long storerid = trdtl.getStorerid();

			/*
			 * 系统与外部WMS对接 若该调度单对应保管帐启用了物流服务系统，则提示不允许手工配货
			 */
			if (this.checkStorageCanSendWms(storageid)) {
				throw new EOTException("该保管帐启用了物流服务系统,不允许手工配货");
			}

			// 2 判断调度细单的配货状态，如果不是允许配单状态，不允许配货
			if (!preparestatus.equals(Preparestatus.ALLOWFIX)) {
				throw new EOTException("调度细单的配货状态不是允许配货状态,请刷新界面！");
			}

			// 3 更新数据、生成捡货单、生成后续事务
			Long adjustid = null;
			String stadjusts = "";
			StringBuffer sb = new StringBuffer();
			// fixTrdtl is inherited; a result of 0 is taken as success, and any other value leaves
			// its reasons in sb.
			result = this.fixTrdtl(trdtl, sb, employee, "");

			// The order matters: updateWaveNo writes waveno to bms_tr_dtl before allotCheckDesc
			// runs, so allotByCompany's wave query already counts this detail's own pick docs.
			if (result == 0) {
				// 后续事务
				this.genAfterFixOut(employee, trdtl, null);
				//生成GSP销售记录
				this.genGspSaRecord(employee.getEmployeeId(), trdtl.getTrdtlid());
				
				//更新拣货单的波次号
				this.updateWaveNo(waveno,trdtlid);
				
				//为复核区域分配复核台
				this.allotCheckDesc(waveno, trdtlid,storerid);
			} else {
				message = "-ERROR:" + sb.toString();
			}


			
			// 根据trdtlid更新批次价格
			this.reviseBacthExamPrice(trdtl);

			return trdtl;
		} catch (Exception e) {
			// EOTExceptions keep their own message for the caller; any other exception is printed
			// and replaced with a generic failure.
			if (e instanceof EOTException) {
				throw e;
			} else {
				e.printStackTrace();
				throw new EOTException("库房配货失败");
			}
		}
	}

	/**
	 * 为复核区域分配复核台
	 * @param waveno
	 * @param storerid 
	 * @param trdtlid 
	 * @throws Exception 
	 */
	private void allotCheckDesc(String waveno, Long trdtlid, Long storerid) throws Exception {
		// For each pick area flagged with goodsunitflag 2 that holds pick docs of this detail, it
		// loads those pick docs, checks the area has a check area with enabled desks, and passes
		// them to allotPicks with the storer's strategy.
		try {
			List<PickOrder> picks = new ArrayList<PickOrder>();
			Long pickdocid=null;
			Long companyid = null;
			String pickareas = "";
			StringBuffer sb = new StringBuffer();
			//查找拣货区域是电子显示的区域
			String sql ="select distinct b.pickdocid, a.companyid, c.pickareasid\n"+
				    "  from bms_st_io_doc_tmp a, bms_st_io_dtl_tmp b, bms_tr_pick_doc c,bms_pick_areas_doc d\n"+
				    " where a.inoutid = b.inoutid\n"+
				    "   and b.pickdocid = c.pickdocid\n"+
				    "   and c.pickareasid = d.pickareasid\n"+
				    "   and a.trdtlid =:trdtlid and d.goodsunitflag = 2";
			// Returns one row per distinct (pickdocid, companyid, pickareasid) among this detail's
			// pick docs; an area with two pick docs therefore appears twice in the outer loop.
			Map params = new HashMap();
			params.put("trdtlid",trdtlid);
			List<Map> tmplist = this.getDao().excuteSelect(sql,params);
			// picks is created once outside this loop and never cleared, so each allotPicks call
			// also receives the pick docs gathered in earlier iterations and assigns them again.
			if(tmplist!=null&&tmplist.size()>0){
				for(int i=0;i<tmplist.size();i++){
					//查找拣货单的相关信息
					pickdocid = Long.parseLong(this.getMapValue(tmplist.get(i), "PICKDOCID")+"");
					companyid=Long.parseLong(this.getMapValue(tmplist.get(i), "COMPANYID")+"");
					Long pickareasid = Long.parseLong(this.getMapValue(tmplist.get(i), "PICKAREASID")+"");
					
					sql ="select distinct b.pickdocid, a.companyid, c.pickareasid\n"+
						    "  from bms_st_io_doc_tmp a, bms_st_io_dtl_tmp b, bms_tr_pick_doc c,bms_pick_areas_doc d\n"+
						    " where a.inoutid = b.inoutid\n"+
						    "   and b.pickdocid = c.pickdocid\n"+
						    "   and c.pickareasid = d.pickareasid\n"+
						    "   and a.trdtlid =:trdtlid and d.goodsunitflag = 2"+
						    "   and c.pickareasid =:pickareasid";
					params = new HashMap();
					params.put("trdtlid",trdtlid);
					params.put("pickareasid",pickareasid);
					List<Map> tmplist2 = this.getDao().excuteSelect(sql,params);
					for(int k=0;k<tmplist2.size();k++){	
						Long tmppickdocid = Long.parseLong(this.getMapValue(tmplist2.get(k), "PICKDOCID")+"");
						PickOrder pickOrder = (PickOrder) this.getDao().findByPK(PickOrder.class, "pickdocid",tmppickdocid);
						// Set only on the loaded object; allotByCompany reads the wave from it.
						pickOrder.setWaveno(waveno);
						picks.add(pickOrder);
					}
					if(picks.size()>0){
						//判断拣货单对应的区域是否设置了复核区域
						sql ="select 1 from BMS_CHECK_AREAS_PICK where pickareasid ="+pickareasid;
						List checkareasList = this.getDao().excuteSelect(sql);
						if (checkareasList != null && checkareasList.size() >= 1) {
							//查找拣货区域启用的复核台
							sql = "select c.deskid, c.lastcheckdate, c.deskno\n"+
								  "  from BMS_CHECK_AREAS_PICK a, BMS_PICK_AREAS_DOC b, BMS_CHECK_DESK_MGR c\n"+
								  " where a.pickareasid = b.pickareasid\n"+
								  "   and a.checkareasid = c.checkareasid\n"+
								  "   and c.usestatus = 1 \n"+
								  "   and b.usestatus = 1\n"+
								  "   and b.pickareasid ="+pickareasid+
								  "   order by c.deskid ";
							List<Map> deskList = this.getDao().excuteSelect(sql);
							if (deskList == null || deskList.size() < 1) {
								throw new EOTException("请检查拣货工作区是否设置了启用的复核台!");
							}
							List deskids = new ArrayList();
							// The CheckDesk objects built here go nowhere; only the desk ids are
							// passed on.
							for(int j=0;j<deskList.size();j++){
								//查找复核台的信息
								Long deskID = Long.parseLong(this.getMapValue(deskList.get(j), "DESKID")+"");
								String deskno=this.getMapValue(deskList.get(j), "DESKNO")+"";
								Date checkdate=(Date) this.getMapValue(deskList.get(j), "LASTCHECKDATE");
								CheckDesk checkDesk = new CheckDesk();
								checkDesk.setDeskid(deskID);
								checkDesk.setLastcheckdate(checkdate);
								checkDesk.setDeskno(deskno);
								deskids.add(deskID);
							}
							Long checksequnce =null;
							// Without a storer the strategy stays null, and allotPicks then throws
							// asking for a strategy in the warehouse record.
							if(storerid!=null){
								Storer storer = (Storer) this.getDao().findByPK(Storer.class, "storerid", storerid);
								checksequnce = storer.getChecksequnce();
							}
							//进行拣货单分配到复核台的运算，并更新
							allotPicks(picks,deskids,checksequnce,trdtlid);
						}else{
							throw new EOTException("请检查拣货工作区是否设置了正确的复核区域!");
						}
					}
					
				}
				
			}
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			}else{
				e.printStackTrace();
				throw new EOTException("分配复核台失败");
			}
			
		}
		
	}

	/**
	 * 更新波次号
	 * @param waveno
	 * @param trdtlid 
	 * @throws Exception 
	 */
	private void updateWaveNo(String waveno, Long trdtlid) throws Exception {
		// Both statements bind waveno and trdtlid, so one params map serves both: first the detail
		// row, then every pick doc linked to it through the io temp head and detail tables.
		try {
			String sql = "update bms_tr_dtl set waveno = :waveno where trdtlid = :trdtlid";
			Map params = new HashMap();
			params.put("waveno", waveno);
			params.put("trdtlid", trdtlid);
			this.getDao().excuteUpdate(sql, params);
			
			sql = "update bms_tr_pick_doc set waveno = :waveno" +
					" where pickdocid in (select b.pickdocid"+
					" from bms_st_io_doc_tmp a, bms_st_io_dtl_tmp b"+
					" where a.trdtlid = :trdtlid"+
					" and a.inoutid = b.inoutid)";
			 this.getDao().excuteUpdate(sql, params);
			
		} catch (Exception e) {
			if(e instanceof EOTException){
				throw e;
			} else {
				e.printStackTrace();
				throw new EOTException("更新波次号失败");
			}
		}
	}

	/**
	 * @param picks
	 * @param deskids
	 * @param rule
	 * @param trdtlid
	 */
	public void allotPicks(List<PickOrder> picks,List deskids,Long rule,Long trdtlid)
			throws Exception {
		// rule is the storer's checksequnce; any value other than the two Desk_rule constants is
		// rejected.
		try {
			// 复核台分配规则，先按复核台按货主规则，复核台平均分配
			if (rule == null) {
				throw new EOTException("请在【仓库档案】制定复核台分配策略");
			}
			if (rule.equals(Desk_rule.RULE_BY_COMPANY)) {
				allotByCompany(picks,deskids,trdtlid);
			} else if (rule.equals(Desk_rule.RULE_AVE)) {
				//平均分配复核台
				allotByAve(picks,deskids);
			} else {
				throw new EOTException("请制定复核台分配策略");
			}

		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				e.printStackTrace();
				throw new EOTException("拣货单分配复核台失败!");
			}
		}
	}

	/**
	 * 平均分配复核台
	 *  
	 * @param picks
	 * @param deskids
	 */
	private void allotByAve(List<PickOrder> picks,List deskids)
			throws Exception {
		// getDeskid both chooses a desk and moves the pick area's cursor, so each pick doc in turn
		// sees the cursor left by the one before it.
		try {
			if (deskids.size() == 0) {
				throw new EOTException("没有启用的复核台！");
			}
			for (int i = 0; i < picks.size(); i++) {
				PickOrder pickOrder = picks.get(i);
				Long deskid = this.getDeskid(pickOrder, deskids, i);
				// 完成拣货单的更新复核台
				String sql = "update bms_tr_pick_doc t set t.deskid =:deskid where t.pickdocid=:pickdocid";
				Map params = new HashMap();
				params.put("deskid", deskid);
				params.put("pickdocid", pickOrder.getPickdocid());
				this.getDao().excuteUpdate(sql, params);

				// 更新复核台最后分配时间
				sql = "update bms_check_desk_mgr set lastCheckDate = sysdate where deskid = :deskid";
				params = new HashMap();
				params.put("deskid", deskid);
				this.getDao().excuteUpdate(sql, params);
			}

		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				e.printStackTrace();
				throw new EOTException("复核台分配失败-平均分配失败");
			}
		}
	}
	

	public void method() throws Exception {
		
	}
	
	/**
	 * 平均分配复核台时，取得复核台ID
	 *  
	 * @param pickOrder
	 * @param deskids
	 * @param i
	 */
	private Long getDeskid(PickOrder pickOrder,List deskids,int i) throws Exception{
		// 取当前的复核台值上一次分配到的台
		try {
			// The cursor table stores the desk's orderseq rather than its id; the join back to
			// bms_check_desk_mgr turns it into the last desk used for this pick area.
			Long deskid = null;
			String sql ="select s.deskid from bms_check_desk_curvalue t,bms_check_desk_mgr s where t.orderseq=s.orderseq and t.pickareasid=:pickareasid";
			Map params = new HashMap();
			params.put("pickareasid", pickOrder.getPickareasid());
			List<Map> valuelist = this.getDao().excuteSelect(sql, params);
			if(valuelist==null||valuelist.size()<=0){
				//没有数据,插入一行数据，默认为第一台
				deskid = (Long) deskids.get(0);
				this.insertCheckAreaParam(pickOrder,deskid);
			}else{
				//存在数据，循环数组找上次分配的台,有没有比上次分配的复核台大的复核台,如果有，则取第一个比上次分配的复核台id大的区域。
				//如果没有比上次分配的大的区域，根据i值取模。
				BigDecimal lastdeskid_dec = (BigDecimal) this.getMapValue(valuelist.get(0), "DESKID");
				Long lastdeskid = Long.parseLong((lastdeskid_dec).toPlainString());
				// Picks the first desk id above the last one used, compared by value. Example with
				// deskids [10,20,30]: if the last desk was 20, j=2 gives 30; if it was 30, nothing
				// is higher, so deskids[i % 3] is used, and i=0 gives 10. A last desk no longer in
				// the list still works, since only the values are compared.
				for(int j=0;j<deskids.size();j++){
					//判断复核台是否大于上次分配的复核台
					Long maxdeskid = (Long) deskids.get(deskids.size()-1);
					if(maxdeskid.longValue()<=lastdeskid.longValue()){
						//没有比上次分配复核台大的复核台，根据i值取模
						deskid= (Long) deskids.get(i%deskids.size());
					}else{
						Long nextdeskid= (Long) deskids.get(j%deskids.size());
						if(nextdeskid.longValue()>lastdeskid.longValue()){
							deskid = nextdeskid;
							break;
						}
					}
				}
				// The cursor is updated whenever a cursor row existed, even when the chosen desk
				// is the same one.
				this.updateCheckAreaParam(pickOrder,deskid);
			}
			return deskid;
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				e.printStackTrace();
				throw new EOTException("复核台分配失败-取上次最后分配复核台ID失败");
			}
		}
	}
	
	/**
	 * 如果BMS_CHECK_DESK_CURVALUE 找不到对应的复核区域的复核台对应，配置第一个为该复核区域要使用的复核台
	 * @param pickOrder
	 * @param deskid
	 * @throws Exception
	 */
	private void insertCheckAreaParam(PickOrder pickOrder,Long deskid) throws Exception{
		try {
			// The desk must exist because its orderseq is the value saved in the cursor.
			CheckDesk checkDesk = (CheckDesk) this.getDao().findByPK(CheckDesk.class, "deskid", deskid);
			if (checkDesk == null) {
				throw new EOTException("复核台数据有误！");
			}

			// Creates the single cursor row for this pick area; later reads resolve it back to a
			// desk through orderseq.
			String sql = " insert into bms_check_desk_curvalue(orderseq,pickareasid) values(:orderseq,:pickareasid)";
			Map params = new HashMap();
			params.put("orderseq", checkDesk.getOrderseq());
			params.put("pickareasid", pickOrder.getPickareasid());
			this.getDao().excuteUpdate(sql, params);
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			}else{
				e.printStackTrace();
				throw new EOTException("插入复核区域参数失败");
			}
		}
	}
	
	/**
	 * 更新复核区域参数
	 * @param pickOrder
	 * @param deskid
	 * @throws Exception
	 */
	private void updateCheckAreaParam(PickOrder pickOrder,Long deskid) throws Exception {
		try {
			CheckDesk checkDesk = (CheckDesk) this.getDao().findByPK(CheckDesk.class, "deskid", deskid);
			if (checkDesk == null) {
				throw new EOTException("复核台数据有误！");
			}

			// Moves the pick area's cursor to the chosen desk's orderseq; with no cursor row for
			// the area, this updates nothing.
			String sql = "update bms_check_desk_curvalue t set t.orderseq =:orderseq where t.pickareasid=:pickareasid";
			Map params = new HashMap();
			params.put("orderseq", checkDesk.getOrderseq());
			params.put("pickareasid", pickOrder.getPickareasid());
			this.getDao().excuteUpdate(sql, params);
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				e.printStackTrace();
				throw new EOTException("更新复核区域参数失败");
			}
		}
	}

	/**
	 * 根据客户分配
	 *  
	 * @param picks
	 * @param deskids
	 * @param trdtlid
	 */
	private void allotByCompany(List<PickOrder> picks,List deskids,Long trdtlid)
			throws Exception {
		// Each pick doc tries three ways in turn: the desk used most by this company's pick docs
		// in the same wave and pick area, then the desk used most by this detail's other pick docs
		// of the same company, then round-robin through getDeskid.
		try {
			if (deskids.size() == 0) {
				throw new EOTException("没有启用的复核台！");
			}
			String sql="";
			int j=0;
			for (int i = 0; i < picks.size(); i++) {
				PickOrder pick = picks.get(i);

				// The outer joins also count pick docs with no desk yet; if that null-desk group
				// is the largest, the top DESKID is null and the next way is tried even if other
				// groups have desks.
				sql = "select count(*) a,b.deskid from bms_tr_dtl a, bms_tr_pick_doc b, bms_st_io_doc_tmp c, bms_st_io_dtl_tmp d where a.waveno =:waveno and a.trdtlid = c.trdtlid(+) and c.inoutid = d.inoutid(+) and d.pickdocid = b.pickdocid(+) and c.companyid =:companyid and b.pickareasid=:pickareasid group by b.deskid order by nvl(a,0) desc";
				Map params = new HashMap();
				params.put("waveno", pick.getWaveno());
				params.put("companyid", pick.getCompanyid());
				params.put("pickareasid", pick.getPickareasid());
				List<Map> waveList = this.getDao().excuteSelect(sql, params);
				if (waveList != null && waveList.size() > 0 && this.getMapValue(waveList.get(0), "DESKID") != null) {
					Long deskid = Long.parseLong(this.getMapValue(waveList.get(0), "DESKID") + "");
					// 完成拣货单的更新复核台
					sql = "update bms_tr_pick_doc t set t.deskid =:deskid where t.pickdocid=:pickdocid";
					params = new HashMap();
					params.put("deskid", deskid);
					params.put("pickdocid", pick.getPickdocid());
					this.getDao().excuteUpdate(sql, params);
				} else {
					// Leaves out the current pick doc so its own empty desk cannot be chosen; rows
					// are grouped by desk and pick doc and sorted by count, largest first.
					sql = "select count(*) a,b.deskid,b.pickdocid from bms_tr_dtl a, bms_tr_pick_doc b, bms_st_io_doc_tmp c, bms_st_io_dtl_tmp d where a.trdtlid =:trdtlid and a.trdtlid = c.trdtlid(+) and c.inoutid = d.inoutid(+) and d.pickdocid = b.pickdocid(+) and c.companyid =:companyid and b.pickdocid<>:pickdocid group by b.deskid,b.pickdocid order by nvl(a,0) desc";
					params = new HashMap();
					params.put("trdtlid", trdtlid);
					params.put("companyid", pick.getCompanyid());
					params.put("pickdocid",pick.getPickdocid());
					List<Map> trdtlList = this.getDao().excuteSelect(sql,params);
					if (trdtlList != null && trdtlList.size() > 0 && this.getMapValue(trdtlList.get(0),"DESKID") != null) {
						Long deskid = Long.parseLong(this.getMapValue(trdtlList.get(0), "DESKID") + "");
						// 完成拣货单的更新复核台
						sql = "update bms_tr_pick_doc t set t.deskid =:deskid where t.pickdocid=:pickdocid";
						params = new HashMap();
						params.put("deskid", deskid);
						params.put("pickdocid", pick.getPickdocid());
						this.getDao().excuteUpdate(sql, params);
					} else {
						//平均算法 j值取模
						Long deskid = this.getDeskid(pick, deskids, j);
						// 完成拣货单的更新复核台
						sql = "update bms_tr_pick_doc t set t.deskid =:deskid where t.pickdocid=:pickdocid";
						params = new HashMap();
						params.put("deskid", deskid);
						params.put("pickdocid",pick.getPickdocid());
						this.getDao().excuteUpdate(sql, params);
						
						j++;
					}
				}

			}
			
			
		} catch (Exception e) {
			if (e instanceof EOTException) {
				throw e;
			} else {
				e.printStackTrace();
				throw new EOTException("复核台分配失败-取上次最后分配复核台ID失败");
			}
		}
	}




	/**
	 * Looks up this detail's io temp heads that came from sales, and for each one calls the
	 * inherited getBacthExamPrice with its sourceid; a null or empty result does nothing.
	 */
	private void reviseBacthExamPrice(TrOrderDetail trdtl) throws Exception {

		String hql = "from IORecordTmp as iotmp where iotmp.comefrom=:comefrom and iotmp.sourcetable=:sourcetable  and iotmp.trdtlid = :trdtlid";
		Map params = new HashMap();
		params.put("comefrom", ComeFrom.SA);
		params.put("sourcetable", SourceTable.SALE);
		params.put("trdtlid", trdtl.getTrdtlid());

		List list = getDao().executeHqlSelect(hql, params);
		if (list == null) {
			return;
		}

		for (int i = 0; i < list.size(); i++) {
			IORecordTmp iotmp = (IORecordTmp) list.get(i);
			// 批次最新价格赋值 根据sourceid
			this.getBacthExamPrice(iotmp.getSourceid());
		}
	}

	/**
	 * 库房退配货
	 * 
	 * @param trdtl
	 * @return trdtl
	 * @throws Exception
	 */
	public TrOrderDetail backdoFix(TrOrderDetail trdtl) throws Exception {

		String message = "";
		TrOrderDetail trdtls = null;
		try {
			// 加锁
			Long trdtlid = trdtl.getTrdtlid();
			// The select ... for update takes the row lock before the entity is read. Locks are
			// taken in this order: detail row, then dispatch head, then for WMS sales the sales
			// head.
			String sql = "select * from bms_tr_dtl where trdtlid="
					+ trdtlid + " for update ";
			this.getDao().executeSelect(sql);
			trdtls = (TrOrderDetail) this.getDao().findByPK(TrOrderDetail.class, "trdtlid",trdtlid);
			if (trdtls == null) {
				throw new EOTException("找不到要回退配货的调度细单信息。调度细单ID:"+ trdtlid);
			}
			
			// Only when the KyBack subsystem parameter is "1" must the fix time and the server
			// time fall in the same year and month; the check compares their yyyyMM strings.
			String KyBack = this.getSubSysParam(this.getSubsystemid(), "KyBack");
			if (KyBack != null && KyBack.equals("1")) {
				Date confdate = trdtls.getConfigtime();

				Date sysdate = this.getServerDate();

				DateFormat format2 = new SimpleDateFormat("yyyyMM");
				String s = format2.format(confdate);
				String s1 = format2.format(sysdate);
				if (!s.equals(s1)) {
					throw new EOTException("已跨月不允许回退。调度细单ID:" + trdtlid);
				}
			}
			Long trid = trdtls.getTrid();
			// 加锁
			sql = "select * from bms_tr_doc where trid=" + trid
					+ " for update ";
			this.getDao().executeSelect(sql);
			// 查询 调度总单
			TrOrder trOrder = (TrOrder) this.getDao().findByPK(TrOrder.class,"trid", trid);

			if (trOrder == null) {
				throw new EOTException("找不到要回退配货的调度总单信息。调度细单ID:"+trid );
			}
			// 查询单据来源
			Long comfrom = trOrder.getComefrom();
			if (comfrom == null) {
				throw new EOTException("查询原业务类型失败");
			}
			// Sales-sourced dispatches (comefrom 3) must pass the GSP rollback check; a refusal
			// throws NeedGspUnconfirmApproveException so the caller can ask for GSP unconfirm
			// approval.
			if (comfrom.equals(3L)) {
				//GSP校验是否允许回退
				NormalResult result = gspRollbackImpl.canRollback(GspRollbackType.FIX, trdtlid);
				if(!result.isSucceed()){
					throw new NeedGspUnconfirmApproveException();
				}
			}

			// 如果细单已复核出库记帐完成，不允许回退
			Long preparestatus = trdtls.getPreparestatus();
			// Status 3, per the message, means checked, issued and posted, which cannot be rolled
			// back.
			if (preparestatus.equals(3L)) {
				throw new EOTException("要回退配货的调度细单已经复核出库记账完成，不允许回退配货。调度细单ID:"+ trdtlid);
			}

			Long storageid = trdtl.getStorageid();
			/*
			 * 系统与外部WMS对接 当该保管帐启用了物流服务系统并且是销售业务产生的就要检查该笔销售单是否取消发成功并取消确定了
			 */
			if (this.checkStorageCanSendWms(storageid) && comfrom.equals(3L)) {
				// 取到销售单的
				Long saleDocid = trOrder.getSourceid();
				// 加锁
				sql = "select * from bms_sa_doc where salesid=" + saleDocid
						+ " for update ";
				this.getDao().executeSelect(sql);
				SalesShipping salesShipping = (SalesShipping) getDao().findByPK(SalesShipping.class, "salesid", saleDocid);
				if (salesShipping == null) {
					throw new EOTException("ID为" + saleDocid + "的销售发货单没有找到！");
				}
				// 如果不是正式单，不能回退确定
				Long usestatus = salesShipping.getUsestatus();
				if (usestatus == null || !usestatus.equals(PubConstant.sashippingConstant.CONFIRMED)) {
					throw new EOTException("ID为" + saleDocid + "的销售发货单不是正式状态，不能回退确定！");
				}
				// 获得细单记录
				List<SalesShippingDtl> sadtlList = getDao().findByPropertyWithLock(SalesShippingDtl.class,"salesid", saleDocid);
				if (sadtlList == null || sadtlList.size() <= 0) {
					throw new EOTException("ID为" + saleDocid+ "的销售发货单没有找到对应细单！");
				}
				for (int i = 0; i < sadtlList.size(); i++) {
					SalesShippingDtl salesShippingDtl = sadtlList.get(i);
					Long sendflag=salesShippingDtl.getSendflag() == null ? 0L:salesShippingDtl.getSendflag().longValue();
					Long cancelstatus=salesShippingDtl.getCancelstatus()==null ? 0L:salesShippingDtl.getCancelstatus().longValue();
					//判断当前状态是否是发送成功的并且是取消成功的
					if(sendflag.equals(1L)&&!cancelstatus.equals(CancelStatus.SUCCESSED)){
						throw new EOTException("已经发送至WMS且不是取消成功状态，不允许回退确定！");
					}
				}
			}

			// 删除捡货单，更新出入库记录表的捡货单号为NULL
			this.delBmstrpick(trdtlid);

			// 2 更新配货状态
			trdtls = backFixTrdtl(trdtlid);
		} catch (EOTException e) {
			if (e instanceof EOTException) {
				throw e;
			} else {

				throw new EOTException("回退库房配货失败");
			}
		}
		return trdtls;
	}

	// 回退配货时删除捡货单
	public void delBmstrpick(Long trdtlid) throws Exception {
		String hql = null;
		Long iodtlid = null;
		Long pickdocid = null;
		// al holds the pick doc ids already handled, so a pick doc shared by several io detail
		// rows is checked and deleted only once.
		ArrayList<Long> al = new ArrayList<Long>();

		try {

			// 查出所有出入库细单临时表记录
			hql = "select dtl From IORecordDetailTmp as dtl,IORecordTmp doc where dtl.inoutid=doc.inoutid  and doc.trdtlid=:trdtlid";
			Map map = new HashMap();
			map.put("trdtlid", trdtlid);
			List iodtllist = getDao().executeHqlSelect(hql, map);

			// 循环回退调度细单对应的捡货单
			for (int i = 0; i < iodtllist.size(); i++) {

				IORecordDetailTmp iORecordDetailtmp = (IORecordDetailTmp) iodtllist.get(i);

				if (iORecordDetailtmp.getPickdocid() != null) {

					pickdocid = iORecordDetailtmp.getPickdocid();

					// 如果没有另一次引用捡货单，就回退相关数据。
					if (!al.contains(pickdocid)) {
						al.add(pickdocid);
						iodtlid = iORecordDetailtmp.getIodtlid();
						// 首页将出入库记帐细单临时表中的捡货单改成null
						iORecordDetailtmp.setPickdocid(null);
						getDao().update(iORecordDetailtmp);
						// The pick doc is locked before its status is read; usestatus 2, per the
						// message, means finished, and blocks the rollback.
						PickOrder pickOrder = (PickOrder) this.dao.findByPKWithLock(PickOrder.class, "pickdocid",pickdocid);
						// 如果捡货单已经完工，就不允许操作。
						Long usestatus = pickOrder.getUsestatus();
						if (usestatus.equals(2L)) {
							throw new EOTException("拣货单ID："+ pickdocid+ " 已经完工，不能回退库房配货！");
						}
						String sql = "delete from bms_tr_pick_doc where pickdocid =:pickdocid";
						Map<String, Object> params = new HashMap<String, Object>();
						params.put("pickdocid", pickdocid);
						this.getDao().excuteDelete(sql, params);
					}
				}

			}

		} catch (EOTException e) {
			// Logs the message and rethrows a new EOTException carrying the same text.
			logger.error("删除拣货单时出错：" + e.getMessage());
			e.printStackTrace();
			throw new EOTException(e.getMessage());
		}

	}

	// 回退配货
	/*
	 * 调度细单及出入库记帐临时表标记为未配货，启用GSP时无效化对应的销售记录
	 * 
	 * @param Long trdtlid
	 * 
	 * @return
	 */
	private TrOrderDetail backFixTrdtl(Long trdtlid)throws Exception {

		TrOrderDetail trdtl = null;

		try {
			// Status 1 puts the detail back in its unfixed state, and the fixer and fix time are
			// cleared with it.
			trdtl = (TrOrderDetail) this.getDao().findByPKWithLock(TrOrderDetail.class, "trdtlid",trdtlid);
			trdtl.setPreparestatus(1L);
			trdtl.setConfigmanid(null);
			trdtl.setConfigtime(null);

			dao.update(trdtl);

			// 根据调度细单查出对应的出入库总单临时表记录，更新出入库总单临时表各参数
			String hql = "From IORecordTmp as d where d.trdtlid=:trdtlid";
			Map map = new HashMap();
			map.put("trdtlid", trdtlid);
			List iodoclist = getDao().executeHqlSelect(hql, map);
			// The io temp heads of the detail are set to the same status 1, so head and detail
			// stay in step.
			for (int i = 0; i < iodoclist.size(); i++) {

				IORecordTmp iORecordTmp = (IORecordTmp) iodoclist.get(i);
				iORecordTmp.setPreparestatus(1L);
				dao.update(iORecordTmp);
			}

			// 无效化GSP销售记录
			if (this.gspStarted()) {
				// 取出细单的所有细单记录
				hql = "select dtl from IORecordDetailTmp as dtl ,IORecordTmp as doc where dtl.inoutid=doc.inoutid  and doc.trdtlid =:trdtlid";
				Map params = new HashMap();
				params.put("trdtlid", trdtlid);
				List iotmpList = this.getDao().executeHqlSelect(hql, params);
				// 如果存在出入库记账临时表数据
				if (iotmpList != null && iotmpList.size() > 0
						&& iotmpList.get(0) != null) {
					// 循环进行无效化
					for (int i = 0; i < iotmpList.size(); i++) {
						// Each io detail id keys one GSP sale record, which is invalidated with
						// the sales comefrom constant.
						IORecordDetailTmp iodtl = (IORecordDetailTmp) iotmpList.get(i);
						Long iodtlid = iodtl.getIodtlid();
						this.invalidSaRecord(IGspConsts.GSP_SA_GOODS_RECORD_COMEFROM_SA, iodtlid);
					}
				}
			}

			return trdtl;

		} catch (EOTException e) {
			if (e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("回退配货失败");
		}
	}

}
