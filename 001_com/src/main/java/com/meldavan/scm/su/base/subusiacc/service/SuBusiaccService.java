/*
 * Keeps detail rows (SuBusiacc) that tie a business account to the goods held in its storages, and
 * works out stock limits and reorder alarms for those rows. genBusiStqtyGoods and autoBusigoods
 * find account/goods pairs that have stock but no bms_busi_dtl row yet, and save new rows seeded
 * with the summed stock; genRecord leaves the same kind of work to a stored procedure. The bulk
 * limit run first clears the account's rows in the work table tmp_bms_busiacc_gds. It then fills
 * the table with summed sales per goods, updates bms_busi_dtl from it, and clears it again. The
 * single-row methods reload a detail row by pkid, recompute it from sales history or from open
 * purchase quantities, and update it. Failures that are not EOTException are rethrown as
 * EOTException with a generic message.
 */
package com.meldavan.scm.su.base.subusiacc.service;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.gsp.constant.GSPConstant;
import com.meldavan.scm.pub.base.busiacc.domain.Busiacc;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.su.base.subusiacc.domain.SuBusiacc;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.jdbc.Work;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suBusiaccService")
@Transactional
public class SuBusiaccService extends PubService{
	
	Logger logger = Logger.getLogger(SuBusiaccService.class);

	/**
	 * Injected by setDao under the qualifier suBusiaccDao; every query, save and update here goes
	 * through it, and getDao hands it to PubService.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suBusiaccDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Saves one new detail row for each account/goods pair whose account storages hold the goods
	 * but that has no bms_busi_dtl row yet, with stqty set to the summed stock quantity. A null
	 * busiacc covers every account, otherwise only that account's busiaccid. Returns the saved
	 * entities in query order.
	 */
	public List<EOTEntity> genBusiStqtyGoods(Busiacc busiacc) throws Exception {
		//根据需要同步的账套，通过账套找到关联的仓库，然后根据仓库找到商品
		//为账套明细中尚不存在的商品生成记录
		String sql_obj = "";
		// Both SQL variants bind :entryid from the server entry; only the single-account variant
		// also binds :busiaccid.
		Map params = new HashMap();
		params.put("entryid", this.getErpServerEntry().getEntryid());
		if(ObjectHelper.isNULL(busiacc)){//需同步所有账套
			// nvl puts the wait-approve and disabled constants in place of null status columns, so
			// goods with no status recorded never match. The not exists test skips pairs that
			// already have a bms_busi_dtl row, so a repeated run adds no duplicates for existing
			// pairs.
			sql_obj = new StringBuilder().append("select a.busiaccid, b.goodsid, sum(b.goodsqty) as stqty")
					.append("\n  from bms_busi_to_storage a, bms_st_qty_lst b, pub_entry_goods c")
					.append("\n where a.storageid = b.storageid").append("\n   and b.goodsid = c.goodsid")					
					.append("\n   and c.entryid =:entryid ")
					.append("\n   and nvl(gspusestatus,").append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(")")
					.append(" =").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
					.append(" and nvl(suuesstatus,")
					.append(PubConstant.suUsestatus.DISABLE).append(")")
					.append(" =").append(PubConstant.suUsestatus.ENABLE)
					//添加不存在subusiacc里的数据
					.append("\n   and not exists (select e.pkid")
					.append("\n          from bms_busi_dtl e")
					.append("\n         where e.busiaccid = a.busiaccid")
					.append("\n           and e.goodsid = b.goodsid)")
					.append("\n").append(" group by a.busiaccid, b.goodsid").toString();
		}else{//需同步当前账套
			Long busiaccid = busiacc.getBusiaccid();
			sql_obj = new StringBuilder().append("select a.busiaccid, b.goodsid, sum(b.goodsqty) as stqty")
					.append("\n  from bms_busi_to_storage a, bms_st_qty_lst b, pub_entry_goods c")
					.append("\n where a.storageid = b.storageid").append("\n   and b.goodsid = c.goodsid")					
					.append("\n   and c.entryid =:entryid").append("\n   and nvl(gspusestatus,").append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(")")
					.append(" =").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED)
					.append(" and nvl(suuesstatus,")
					.append(PubConstant.suUsestatus.DISABLE).append(")")
					.append(" =").append(PubConstant.suUsestatus.ENABLE)
					.append("\n   and a.busiaccid =:busiaccid")
					.append("\n   and not exists (select e.pkid")
					.append("\n          from bms_busi_dtl e")
					.append("\n         where e.busiaccid = a.busiaccid")
					.append("\n           and e.goodsid = b.goodsid)")
					.append("\n").append(" group by a.busiaccid, b.goodsid").toString();
			params.put("busiaccid",busiaccid );
		}
		
		List<Map> listMap = dao.excuteSelect(sql_obj,params);
		
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		SuBusiacc suBusiacc = null;
		if(!ObjectHelper.isNULL(listMap)){
			for(int i=0;i<listMap.size();i++){
				Map map = listMap.get(i);
				// A null busiaccid or goodsid leaves that entity null on the saved row instead of
				// failing.
				Object busiaccidObj = getMapValue(map, "busiaccid");
				Busiacc busiaccInfo = null;
				if(!ObjectHelper.isNULL(busiaccidObj)){
					Long busiaccid = Long.valueOf(busiaccidObj.toString());
					busiaccInfo = (Busiacc)dao.findByPK(Busiacc.class, "busiaccid", busiaccid);
				}
				Object goodsidObj = getMapValue(map, "goodsid");
				Goods goods = null;
				if(!ObjectHelper.isNULL(goodsidObj)){
					Long goodsid = Long.valueOf(goodsidObj.toString());
					goods = (Goods)dao.findByPK(Goods.class, "goodsid", goodsid);
				}
				// The summed quantity is cast to BigDecimal; a null sum is stored as zero.
				Object qtyObj = getMapValue(map, "stqty");
				BigDecimal stqty = BigDecimal.ZERO;
				if(!ObjectHelper.isNULL(qtyObj)){
					stqty = (BigDecimal)qtyObj;
				}

				// Each row starts as EOTSTATUS_NEW under the server entry, is saved at once, and
				// is also collected for the caller.
				suBusiacc = new SuBusiacc();
				suBusiacc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
				suBusiacc.setGoods(goods);
				suBusiacc.setEntry(this.getErpServerEntry());
				suBusiacc.setBusiacc(busiaccInfo);
				suBusiacc.setStqty(stqty);
				dao.save(suBusiacc);
				respList.add(suBusiacc);
			}
		}
		return respList;
	}

	/**
	 * Runs the stored procedure sp_zx_bms_busi_dtl_calc with the server entry id and a null second
	 * argument. doWork supplies the JDBC connection of the current Hibernate session, so the call
	 * shares that session's transaction.
	 */
	public void genRecord() throws Exception{
		try {
			dao.getSessionFactory().getCurrentSession().doWork(new Work() {
        		public void execute(Connection con) throws SQLException{
        			try {
        				PreparedStatement pst = null;
        				try {
        					pst = con.prepareCall("{call sp_zx_bms_busi_dtl_calc(?,?)}");
        					pst.setLong(1,SuBusiaccService.this.getErpServerEntry().getEntryid());
        					pst.setString(2,null);
        					pst.execute();
        					pst.close();
        				} catch (Exception e) {
        					// On any failure the connection is rolled back before the error is
        					// rethrown as EOTException carrying the original message.
        					con.rollback();
        					throw new EOTException(e.getMessage());
    					}
        			} catch (Exception e) {
        				// EOTException keeps its message; any other failure is printed and
        				// replaced by a generic message, and the outer handler applies the same
        				// rule to errors that leave doWork.
        				if(e instanceof EOTException)
        					throw new EOTException(e.getMessage());
        				else{
        					e.printStackTrace();
        					throw new EOTException("生成记录存储过程执行失败");
        				}
        			}
                }
			});
		} catch (Exception e) {
			if(e instanceof EOTException)
				throw e;
			else{
				e.printStackTrace();
				throw new EOTException("生成记录存储过程执行失败");
			}
		}
	}
	/**
	 * 
	 * @param: [账套商品列表, 请求参数]
	 * @Description: 自动生成账套的上下限
	 */
	public void autoGenUpDownLimit(List entitys,Map reqParamMap) throws Exception {
		String strUpDay = reqParamMap.get("strupday").toString();//上限
		String strDownDay = reqParamMap.get("strdownday").toString();//下限
		String strLowday = reqParamMap.get("strLowday").toString();//库底
		String strMethod = reqParamMap.get("strMethod").toString();
		String strSelectGoods  = reqParamMap.get("strGoods").toString();
		// 判断账套
		String busiaccid = reqParamMap.get("busiaccid").toString();
		String strStartDate = reqParamMap.get("startdate").toString();//销售开始日期
		// Only the first ten characters (the yyyy-MM-dd part) are kept, and the range is widened
		// to whole days: the start at 00:00:00 and the end at 23:59:59.
		if(strStartDate.length()>10)
		{
			strStartDate = strStartDate.substring(0, 10);
		}
		strStartDate = strStartDate.concat(" 00:00:00");
		String strEndDate = reqParamMap.get("enddate").toString();//销售结束日期
		if(strEndDate.length()>10)
		{
			strEndDate = strEndDate.substring(0, 10);
		}
		strEndDate = strEndDate.concat(" 23:59:59");
		// The parsed dates serve only to count days; the SQL gets the date strings themselves and
		// converts them with to_date.
		Date date1 = new SimpleDateFormat("yyyy-MM-dd Hh:mm:ss").parse(strStartDate);
		Date date2 = new SimpleDateFormat("yyyy-MM-dd Hh:mm:ss").parse(strEndDate);
		
		Calendar cal = Calendar.getInstance();
		cal.setTime(date1);
		Calendar cal2 = Calendar.getInstance();
		cal2.setTime(date2);
		
		int refdays =  0;
		// refdays is passed on as a string and bound as :refdays, the divisor that turns summed
		// sales into a daily average.
		refdays = this.getDaysBetween(cal,cal2);
		// Locking and clearing must come before any insert, because the work table has a primary
		// key on (goodsid, busiaccid) and old rows for the account would clash.
		lockTmpTable(busiaccid);
		if(strSelectGoods.equals("1"))//选中商品
		{
			this.toSelectGoods(busiaccid,entitys,strStartDate,strEndDate,""+refdays,strUpDay,strDownDay,
					strLowday,strMethod,strSelectGoods);
		} else if(strSelectGoods.equals("2")){//按期间生成
			this.toBusiAccGoods(busiaccid,strStartDate,strEndDate,""+refdays,strUpDay,strDownDay,
					strLowday,strMethod,strSelectGoods,null);
		}
		else if(strSelectGoods.equals("3")){//按季节
			this.toBusiAccGoods(busiaccid,strStartDate,strEndDate,""+refdays,strUpDay,strDownDay,
					strLowday,strMethod,strSelectGoods,null);
		}
		 // If generation throws, this cleanup is skipped; the next lockTmpTable call for the
		 // account removes the leftover rows.
		 this.deleteTmpTable(busiaccid);
	}
	/**
	 * 清空临时表数据
	 * **/
	private void deleteTmpTable(String busiaccid)throws Exception 
	{
		String sql = null;
		Map params = new HashMap();
		params.put("busiaccid", busiaccid);
		try{
			sql = "delete from tmp_bms_busiacc_gds where busiaccid =:busiaccid";
			dao.excuteDelete(sql, params);
			
		}catch(Exception e)
		{
			throw e;
		}
	}
	/**
	 * 生成固定期间的计算上下限
	 * strSelectGoods 2 按销售期间，3 按季节
	 * **/
	private void toBusiAccGoods(String busiaccid, String strStartDate,
			String strEndDate, String refdays, String strUpDay,
			String strDownDay, String strLowday, String strMethod,
			String strSelectGoods,String goodsids) throws Exception {
		String sql = "";
		//按期间生成
		if("2".equals(strSelectGoods)) {
			// :busiaccid is bound once and used twice, as the inserted value and in the storage
			// filter.
			sql = "insert  into tmp_bms_busiacc_gds (goodsid,sumqty,busiaccid) "
				+"       select b.goodsid, nvl(sum(b.goodsqty), 0) sumqty,:busiaccid busiaccid "
					+"         from bms_sa_doc a, bms_sa_dtl b "
					+"        where a.salesid = b.salesid "
					+"          and a.usestatus = 1 "
					+"          and a.credate between to_date(:strStartDate, 'yyyy-MM-dd hh24:mi:ss') and "
					+"              to_date(:strEndDate, 'yyyy-MM-dd hh24:mi:ss') "
					+"          and exists (select 1 "
					+"                 from bms_busi_to_storage c "
					+"                where c.storageid = b.storageid "
					+"                  and c.busiaccid =:busiaccid) "
					+"        group by b.goodsid";
		}
		//按季节生成
		if("3".equals(strSelectGoods))
		{
			sql = " insert into tmp_bms_busiacc_gds  (goodsid,sumqty,busiaccid) "
					+"       select b.goodsid, nvl(sum(b.goodsqty), 0) sumqty,:busiaccid busiaccid  "
						+"         from bms_sa_doc a, bms_sa_dtl b "
						+"        where a.salesid = b.salesid "
						+"          and a.usestatus = 1 "
						+"          and a.credate between to_date(:strStartDate, 'yyyy-MM-dd hh24:mi:ss') and "
						+"              to_date(:strEndDate, 'yyyy-MM-dd hh24:mi:ss') "
						+"          and exists (select 1 "
						+"                 from bms_busi_to_storage c "
						+"                where c.storageid = b.storageid "
						+"                  and c.busiaccid =:busiaccid) "
						//商品包含在时间季节的范围内
						+"			and exists (select 1 "
						+"					from pub_goods_season_def d "
						+"				  where b.goodsid = d.goodsid)"
						+"        group by b.goodsid";
		}
		Map params = new HashMap();
		params.put("busiaccid", busiaccid);
		params.put("strStartDate", strStartDate);
		params.put("strEndDate", strEndDate);
		dao.excuteUpdate(sql,params);
		
		// The count covers the whole work table, whatever the busiaccid.
		sql = " select count(*) as cnt from tmp_bms_busiacc_gds ";
		List<Map> tmpList = dao.excuteSelect(sql);
		// An empty result or a count of zero throws before bms_busi_dtl is touched.
		if(ObjectHelper.isNULL(tmpList)){
	 		throw new Exception("根据您设定的信息,没有货品需要生成上下限！~");
	 	}
	 	String countSum = getMapValue(tmpList.get(0),"cnt").toString();
	 	
	 	if(DecimalHelper.comparaDecimal(countSum, "0")<=0){
	 		throw new Exception("根据您设定的信息,没有货品需要生成上下限！~");
	 	}
	 	this.updateRefqtyBatch(refdays, strUpDay, strDownDay, strLowday, strMethod, busiaccid);
	}
	/**
	 * 更新账套的上下限
	 * **/
	private void updateRefqtyBatch(String refdays, String strUpDay,
			String strDownDay, String strLowday, String strMethod,
			String busiaccid) throws Exception {
		String sql = "";
		Map params = new HashMap();
		params.put("refdays", refdays);
		params.put("strUpDay", strUpDay);
		params.put("strDownDay", strDownDay);
		params.put("strLowday", strLowday);
		params.put("busiaccid", busiaccid);
		if (strMethod.equals("1")) {
			sql="update bms_busi_dtl a " 
			+"           set (a.refupqty, a.refdownqty, a.reflowqty) = "
					  +"                   (select (b.sumqty / :refdays) * :strUpDay, (b.sumqty / :refdays) * :strDownDay, "
					  +"                         (b.sumqty / :refdays) * :strLowday "  
					  +"                  from tmp_bms_busiacc_gds b "
					  +"                  where a.goodsid = b.goodsid "
					  +"                    and a.busiaccid = b.busiaccid)";								
			
		}
		if (strMethod.equals("2")) {
			sql="update bms_busi_dtl a " 
						+"      set (a.refupqty,a.upqty, a.refdownqty,a.downqty, a.reflowqty,a.lowqty) = "
						+"          (select  (b.sumqty / :refdays) * :strUpDay, (b.sumqty / :refdays) * :strUpDay, "
						+"                  (b.sumqty / :refdays) * :strDownDay, (b.sumqty / :refdays) * :strDownDay,"
						  +"				    (b.sumqty / :refdays) * :strLowday, (b.sumqty / :refdays) * :strLowday "		
						+"                from tmp_bms_busiacc_gds b "
						+"               where a.goodsid = b.goodsid "
						+"                 and a.busiaccid = b.busiaccid)";
		}
		dao.excuteUpdate(sql, params);
	}
	/**
	 * Sends the selected goods to the work table in chunks of at most 1000 ids, which keeps each
	 * IN list within Oracle's limit of 1000 expressions. It then applies the same count check and
	 * limit update as toBusiAccGoods. With 2500 rows, chunks of 1000 and 1000 are sent inside the
	 * loop and the last 500 after it.
	 */
	private void toSelectGoods(String busiaccid,List<SuBusiacc> suBusiaccList,String strStartDate, String strEndDate,
			String refdays, String strUpDay,
			String strDownDay, String strLowday, String strMethod,
			String strSelectGoods) throws Exception {
		String sql = null;
		StringBuffer sb = new StringBuffer("");
		String goodsids =null;
		int count = suBusiaccList.size();
		for(int i=0;i<count;i++)
		{
			// Each row must carry goods with a goodsid, or this line throws NullPointerException.
			String goodsid = suBusiaccList.get(i).getGoods().getGoodsid().toString();
			sb.append(goodsid);
			// A comma follows every id except the last one overall and the 1000th of each chunk.
			// At index 999 no comma is added and the chunk is sent, leaving no trailing comma.
			if(i<count-1&&(i+1)%1000!=0)
				sb.append(",");
			if ((i+1)%1000==0)
			{
				goodsids=sb.toString();
				this.toSelectGoodsBatch(busiaccid, strStartDate, strEndDate, refdays,  strUpDay,
						 strDownDay,  strLowday,  strMethod,
						 strSelectGoods, goodsids);
				sb = new StringBuffer("");
			}
		}
		//剩余不足1000个的商品
		if(sb.length()>0)
		{
			goodsids=sb.toString();
			this.toSelectGoodsBatch(busiaccid, strStartDate, strEndDate, refdays,  strUpDay,
					 strDownDay,  strLowday,  strMethod,
					 strSelectGoods, goodsids);
		}
		
		sql = " select count(*) as cnt from tmp_bms_busiacc_gds ";
		List<Map> tmpList = dao.excuteSelect(sql);
		if(ObjectHelper.isNULL(tmpList)){
	 		throw new Exception("根据您设定的信息,没有货品需要生成上下限！~");
	 	}
	 	String countSum = getMapValue(tmpList.get(0),"cnt").toString();
	 	
	 	if(DecimalHelper.comparaDecimal(countSum, "0")<=0){
	 		throw new Exception("根据您设定的信息,没有货品需要生成上下限！~");
	 	}
	 	this.updateRefqtyBatch(refdays, strUpDay, strDownDay, strLowday, strMethod, busiaccid);
	}

	/**
	 * Same insert as sales-period mode, limited to the given ids, which are placed into the SQL
	 * text as a comma-separated list rather than bound.
	 */
	private void toSelectGoodsBatch(String busiaccid, String strStartDate,
			String strEndDate, String refdays, String strUpDay,
			String strDownDay, String strLowday, String strMethod,
			String strSelectGoods,String goodsids) throws Exception {
		
		String sql = new StringBuilder()
				.append("insert into tmp_bms_busiacc_gds (goodsid,sumqty,busiaccid) ")
				.append("        select b.goodsid, nvl(sum(b.goodsqty), 0) sumqty,:busiaccid busiaccid ")
				.append("         from bms_sa_doc a, bms_sa_dtl b  ")
				.append("        where a.salesid = b.salesid ")
				.append("          and a.usestatus = 1 ")
				.append("          and a.credate between to_date(:strStartDate, 'yyyy-MM-dd hh24:mi:ss') and ")
				.append("              to_date(:strEndDate, 'yyyy-MM-dd hh24:mi:ss') ").append("          and exists (select 1 ")
				.append("                 from bms_busi_to_storage c ")
				.append("                where c.storageid = b.storageid ")
				.append("                  and c.busiaccid =:busiaccid) ")
				.append("					and b.goodsid in (").append(goodsids).append(") ")
				.append("        group by b.goodsid").toString();
		Map params = new HashMap();
		params.put("busiaccid", busiaccid);
		params.put("strStartDate", strStartDate);
		params.put("strEndDate", strEndDate);
		dao.excuteUpdate(sql,params);
		
	}
	
	/**
	 * Selecting the account's rows FOR UPDATE makes a concurrent run for the same account wait on
	 * those rows until this transaction ends; when the account has no rows yet, nothing is locked.
	 * Any failure of the select leads to creating the table with its primary key, and the first
	 * error is only logged. In Oracle the CREATE and ALTER statements commit the open transaction.
	 */
	public void lockTmpTable(String busiaccid) throws Exception{
		
		String sql = null;
		Map params = new HashMap();
		params.put("busiaccid", busiaccid);
		try{
			sql  = "select * from tmp_bms_busiacc_gds where busiaccid =:busiaccid for update";
			List list = dao.excuteSelect(sql, params);
			if(!ObjectHelper.isNULL(list)){
				sql = "delete from tmp_bms_busiacc_gds where busiaccid =:busiaccid";
				dao.excuteDelete(sql, params);
			}
		}catch(Exception e)
		{
			//临时表不存在时创建
			try{
				sql = "create table tmp_bms_busiacc_gds (goodsid number(10),busiaccid number(10),sumqty number(16,6))";
				dao.excuteDelete(sql);
				sql = "alter table tmp_bms_busiacc_gds add constraints tmp_bms_busiacc_gds_pk primary key (goodsid,busiaccid) ";
				dao.excuteDelete(sql);
			}catch(Exception ex)
			{
				throw ex;
			}
			logger.error(e);
		}
	}
	
	/**
	 * Takes the millisecond difference, divides it by the milliseconds in a day and rounds to the
	 * nearest day. From 00:00:00 to 23:59:59 twenty-nine days later is 29.99999 days, which rounds
	 * to 30; a single whole day gives 1.
	 */
	private int getDaysBetween(Calendar d1, Calendar d2) { 
	long timeInSeconds = d2.getTime().getTime() - 
	d1.getTime().getTime(); 
	double dseconds = timeInSeconds / (1000D * 60 * 60 * 24); 
	int days = ((int) Math.round(dseconds)); 
	return days; 
	} 



	/**
	 * 
	 * @param: [账套商品明细, 是否同时设置上下限(1是)]
	 * @Description: 自动生成单个商品在账套的上下限
	 */
	public SuBusiacc autoGenUpDownLimit(SuBusiacc suBuc,Long executeflag) throws Exception {
		//先通过pkid或的明细
		SuBusiacc suBusiacc = suBuc;
		try {
			Long pkid = suBuc.getPkid();
			// Only pkid is taken from the argument; the row is reloaded, and a missing row throws
			// EOTException.
			suBusiacc = (SuBusiacc)dao.findByPKWithLock(SuBusiacc.class, "pkid", pkid);
			if(suBusiacc==null)
				throw new EOTException("ID为："+pkid+"的单据不存在");
			Long goodsid = suBusiacc.getGoodsid();
			if(goodsid == null)
			{
				throw new EOTException("未查询到货品信息请检查");
			}
			Long busiaccid = suBusiacc.getBusiaccid();
			if(busiaccid == null)
			{
				throw new EOTException("未查询到业务库存信息请检查");
			}

			Goods goods =(Goods)dao.findByPK(Goods.class, "goodsid", goodsid);
			// A null specialdrug counts as 0, the ordinary-goods case.
			Long  speflag = goods.getSpecialdrug();
			if(speflag == null)
			{
				speflag=0L;
			}
			//查询最近3个月的销售数量
			String sql = " select sum(b.goodsqty) sumqty from bms_sa_doc a ,bms_sa_dtl b  where a.salesid=b.salesid and b.goodsid=:goodsid and a.usestatus=1  and a.confirmdate<sysdate and a.confirmdate>add_months(sysdate,-3) ";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			List list = dao.excuteSelect(sql, params);
			Map map = (Map) list.get(0);
			BigDecimal sumqty = (BigDecimal) map.get("SUMQTY");
			if(sumqty==null)
			{
				sumqty = BigDecimal.ZERO;
			}
			//查询最近6个月的销售数量
			sql = " select sum(b.goodsqty) dowsumqty from bms_sa_doc a ,bms_sa_dtl b  where a.salesid=b.salesid and b.goodsid=:goodsid and a.usestatus=1  and a.confirmdate< sysdate and a.confirmdate>add_months(sysdate,-6) ";
			Map parms = new HashMap();
			parms.put("goodsid", goodsid);
			List dowlist = dao.excuteSelect(sql, parms);
			Map dowmap = (Map) dowlist.get(0);
			BigDecimal dowqty = (BigDecimal) dowmap.get("DOWSUMQTY");
			if(dowqty==null)
			{
				dowqty = BigDecimal.ZERO;
			}
			//12--15个月前的销售数量
			sql = " select sum(b.goodsqty) lastqty from bms_sa_doc a ,bms_sa_dtl b  where a.salesid=b.salesid and b.goodsid=:goodsid and a.usestatus=1  and a.confirmdate<add_months(sysdate,-12) and a.confirmdate>add_months(sysdate,-15) ";
			Map lastmap = new HashMap();
			lastmap.put("goodsid", goodsid);
			List lastlist = dao.excuteSelect(sql, lastmap);
			Map lastupmap = (Map) lastlist.get(0);
			BigDecimal upqty = (BigDecimal) lastupmap.get("LASTQTY");
			if(upqty==null)
			{
				upqty = BigDecimal.ZERO;
			}

			//12--13个月前的销售数量
			sql = " select sum(b.goodsqty) lastdowqty from bms_sa_doc a ,bms_sa_dtl b  where a.salesid=b.salesid and b.goodsid=:goodsid and a.usestatus=1  and a.confirmdate <add_months(sysdate,-12) and a.confirmdate>add_months(sysdate,-13) ";
			Map lastdowmap = new HashMap();
			lastdowmap.put("goodsid", goodsid);
			List lastdowlist = dao.excuteSelect(sql, lastdowmap);
			Map lastdowsmap = (Map) lastdowlist.get(0);
			BigDecimal lastdowqty = (BigDecimal) lastdowsmap.get("LASTDOWQTY");
			if(lastdowqty==null)
			{
				lastdowqty = BigDecimal.ZERO;
			}
			//非特药			
			if(speflag.equals(0L))
			{
				if(executeflag.equals(1L))//同时设置上下限和参考值
				{
					suBusiacc.setUpqty(sumqty);
					suBusiacc.setDownqty((DoubleArith.div(dowqty,new BigDecimal("6"),0)));//除以6
					suBusiacc.setRefupqty(sumqty);
					suBusiacc.setRefdownqty(DoubleArith.div(dowqty,new BigDecimal("6"),0));//除以6
				}else//只设置参考值
				{
					suBusiacc.setRefupqty(sumqty);
					suBusiacc.setRefdownqty(DoubleArith.div(dowqty,new BigDecimal("6"),0));
				}
			}else {//特药
				if(executeflag.equals(1L)) //同时设置上下限和参考值
				{
					//取近3个月与12--15个月前销售数量中较小者
					if(sumqty.compareTo(upqty)==1)
					{
						suBusiacc.setUpqty(upqty);
						suBusiacc.setRefupqty(upqty);
					}else {
						suBusiacc.setUpqty(sumqty);
						suBusiacc.setRefupqty(sumqty);
					}
					//取近6个月月均销售数量与12--13个月前销售数量中较小者
					if(dowqty.divide(new BigDecimal(6)).compareTo(lastdowqty)==1)
					{
						suBusiacc.setDownqty(lastdowqty);
						suBusiacc.setRefdownqty(lastdowqty);
					}else {
						suBusiacc.setDownqty((dowqty.divide(new BigDecimal(6))));
						suBusiacc.setRefdownqty(dowqty.divide(new BigDecimal(6)));
					}
				}else {//只设置参考值
					//取近3个月与12--15个月前销售数量中较小者
					if(sumqty.compareTo(upqty)==1)
					{
						suBusiacc.setRefupqty(upqty);
					}else {
						suBusiacc.setRefupqty(sumqty);
					}
					//取近6个月月均销售数量与12--13个月前销售数量中较小者
					if(dowqty.divide(new BigDecimal(6)).compareTo(lastdowqty)==1)
					{
						suBusiacc.setRefdownqty(lastdowqty);
					}else {
						suBusiacc.setRefdownqty((dowqty.divide(new BigDecimal(6))));
					}

				}
			}
			
			//查询计算 根据商品，账套信息查询库存
			sql = "   select sum(b.busiqty) stqty from bms_busi_dtl c , bms_busi_to_storage a,bms_st_qty_lst b,bms_goods_status g  where g.goodsstatusid = b.goodsstatusid and g.useflag=1 and c.busiaccid=a.busiaccid and c.goodsid=b.goodsid  and b.storageid=a.storageid and  c.goodsid=:goodsid  and c.busiaccid=:busiaccid";
			Map paramss = new HashMap();
			paramss.put("goodsid", goodsid);
			paramss.put("busiaccid", busiaccid);
			List qtylist = dao.excuteSelect(sql, paramss);
			if(qtylist==null||qtylist.size()<1)
				throw new EOTException("未查询到该货品库存信息");
			Map qtyMap = (Map) qtylist.get(0);
			BigDecimal stqty = (BigDecimal) qtyMap.get("STQTY");
			if(stqty==null)
			{
				stqty = BigDecimal.ZERO;
			}
			suBusiacc.setStqty(stqty);
			dao.update(suBusiacc);
		}catch (Exception e)
		{
			// EOTException is logged and rethrown as is; anything else is printed, logged and
			// replaced by a generic EOTException.
			if(e instanceof EOTException)
			{
				logger.error(e.getMessage());
				throw e;
			}else{
				
				e.printStackTrace();
				logger.error(e.getMessage());
				throw new EOTException("自动生成库存上下限失败");
				
			}
		}

		return suBusiacc ;
		
	}
    //自动生成库存商品
	public void autoBusigoods() throws Exception {
		try {
			String hql ="From Entry";
			List entrylist = dao.executeHqlSelect(hql);
			if(entrylist==null||entrylist.size()<1){
				// No Entry at all is an error, not an empty run.
				throw new EOTException("没有定义核算账套信息");
			}
			for(int i=0;i<entrylist.size();i++){
				Entry entry = (Entry) entrylist.get(i);				
				Long entryid = entry.getEntryid();
				String sql = new StringBuilder().append("select a.busiaccid, b.goodsid, sum(b.goodsqty) as stqty ")
						.append("  from ")
						.append(" bms_busi_to_storage a, bms_st_qty_lst b,  pub_entry_goods c ")
						.append(" where a.storageid=b.storageid ")
						.append(" and b.goodsid = c.goodsid ")
						.append("   and c.entryid =:entryid and nvl(c.gspusestatus,")
						.append(GSPConstant.GSP_GSPUSESTATUS_WAITAPPROVE).append(")")
						.append("=").append(GSPConstant.GSP_GSPUSESTATUS_QUALIFIED).append(" ")
						.append(" and nvl(c.suuesstatus,").append(PubConstant.suUsestatus.DISABLE).append(")")
						.append("=")
						.append(PubConstant.suUsestatus.ENABLE).append("  ")
						.append(" and not exists (select d.goodsid from bms_busi_dtl d ")
						.append(" where d.busiaccid=a.busiaccid and d.entryid=c.entryid )")
						.append("group by a.busiaccid,b.goodsid ").toString();
				Map params = new HashMap();
				params.put("entryid", entryid);
				List goodslistMap = dao.excuteSelect(sql,params);
				if(goodslistMap==null||goodslistMap.size()<1)
				{
					return;
				}

				SuBusiacc suBusiacc = null;
				for(int k = 0;k<goodslistMap.size();k++){
					Map map = (Map) goodslistMap.get(k);
					Object busiaccidObj = getMapValue(map, "busiaccid");
					Busiacc busiaccInfo = null;
					if(!ObjectHelper.isNULL(busiaccidObj)){
						Long busiaccid = Long.valueOf(busiaccidObj.toString());
						busiaccInfo = (Busiacc)dao.findByPK(Busiacc.class, "busiaccid", busiaccid);
					}
					Object goodsidObj = getMapValue(map, "goodsid");
					Goods goods = null;
					if(!ObjectHelper.isNULL(goodsidObj)){
						Long goodsid = Long.valueOf(goodsidObj.toString());
						goods = (Goods)dao.findByPK(Goods.class, "goodsid", goodsid);
					}
					Object qtyObj = getMapValue(map, "stqty");
					BigDecimal stqty = BigDecimal.ZERO;
					if(!ObjectHelper.isNULL(qtyObj)){
						stqty = (BigDecimal)qtyObj;
					}

					suBusiacc = new SuBusiacc();
					suBusiacc.setEotstatus(EOTConstant.EOTSTATUS_NEW);
					suBusiacc.setGoods(goods);
					// Rows are tied to the Entry being looped over, not to the server entry.
					suBusiacc.setEntry(entry);
					suBusiacc.setBusiacc(busiaccInfo);
					suBusiacc.setStqty(stqty);
					dao.save(suBusiacc);
				}
			}
			
		}catch(Exception e){
			if(e instanceof  EOTException)
			{
				logger.error(e);
				throw  e; 
				
			}else {
				logger.error(e);
				e.printStackTrace();
				throw new EOTException("自动生成库存货品失败");
				
			}
		}
	}

	/**
	 * Compares a row's downqty with the sum of stock on hand, temporary purchase plans, contract
	 * lines with usestatus 1 to 3, and io lines of usestatus-1 documents. The plan, contract and
	 * io sums are filtered by goods only, not by account. Either branch sets a message and updates
	 * the row.
	 */
	public SuBusiacc autoAlarmofSubusi(SuBusiacc suBuc) throws Exception {
		//先通过pkid或的明细
		SuBusiacc suBusiacc = suBuc;
		try {
			Long pkid = suBuc.getPkid();
			suBusiacc = (SuBusiacc)dao.findByPKWithLock(SuBusiacc.class, "pkid", pkid);
			if(suBusiacc==null)
				throw new EOTException("ID为："+pkid+"的单据不存在");
			Long goodsid = suBusiacc.getGoodsid();
			if(goodsid == null)
			{
				throw new EOTException("未查询到货品信息请检查");
			}
			Long busiaccid = suBusiacc.getBusiaccid();
			if(busiaccid == null)
			{
				throw new EOTException("未查询到业务库存信息请检查");
			}
			//查询计算 根据商品，账套信息查询库存
			String sql = "   select sum(b.busiqty) stqty from bms_busi_dtl c , bms_busi_to_storage a,bms_st_qty_lst b,bms_goods_status g  where g.goodsstatusid = b.goodsstatusid and g.useflag=1 and c.busiaccid=a.busiaccid and c.goodsid=b.goodsid  and b.storageid=a.storageid and  c.goodsid=:goodsid  and c.busiaccid=:busiaccid";
			Map paramss = new HashMap();
			paramss.put("goodsid", goodsid);
			paramss.put("busiaccid", busiaccid);
			List qtylist = dao.excuteSelect(sql, paramss);
			if(qtylist==null||qtylist.size()<1)
				throw new EOTException("未查询到该货品库存信息");
			Map qtyMap = (Map) qtylist.get(0);
			BigDecimal stqty = (BigDecimal) qtyMap.get("STQTY");
			if(stqty==null)
			{
				stqty = BigDecimal.ZERO;
			}
			BigDecimal plangoodsqty = BigDecimal.ZERO;
			//采购计划中的
			sql = new StringBuilder().append("select sum(p.goodsqty) planqty from bms_su_plan p where p.goodsid=:goodsid and p.usestatus=").
					append(PubConstant.suProcureplanDtlUsestatus.TEMPORARY).append("").toString();
			Map planMap = new HashMap();
			planMap.put("goodsid", goodsid);
			List planqtylist = dao.excuteSelect(sql, planMap);
			if(planqtylist==null||planqtylist.size()<1)
			{
				plangoodsqty = BigDecimal.ZERO;
			}
			Map planqtyMap = (Map) planqtylist.get(0);
			plangoodsqty = (BigDecimal) planqtyMap.get("PLANQTY");
			if(plangoodsqty==null)
			{
				plangoodsqty = BigDecimal.ZERO;
			}
			//采购合同中的
			BigDecimal conqty = BigDecimal.ZERO;
			sql = "select sum(c.goodsqty) conqty from bms_su_con_dtl c  where c.goodsid=:goodsid and c.usestatus in (1,2,3)";
			Map conqtyMap = new HashMap();
			conqtyMap.put("goodsid", goodsid);
			List conqtylist = dao.excuteSelect(sql, conqtyMap);
			if(conqtylist==null||planqtylist.size()<1)
			{
				conqty = BigDecimal.ZERO;
			}
			Map contyMap = (Map) conqtylist.get(0);
			conqty = (BigDecimal) contyMap.get("CONQTY");
			if(conqty==null)
			{
				conqty = BigDecimal.ZERO;
			}

			//送货中的
			BigDecimal dtlgoodsqty = BigDecimal.ZERO;
			sql = "select sum(dtl.dtlgoodsqty) dtlgoodsqty from bms_st_io_doc doc,bms_st_io_dtl dtl where doc.usestatus=1 and doc.inoutid=dtl.inoutid and doc.goodsid=:goodsid";
			Map dtlgoodsqtyMap = new HashMap();
			dtlgoodsqtyMap.put("goodsid", goodsid);
			List dtlgoodsqtylist = dao.excuteSelect(sql, dtlgoodsqtyMap);
			if(dtlgoodsqtylist==null||dtlgoodsqtylist.size()<1)
			{
				dtlgoodsqty = BigDecimal.ZERO;
			}
			Map dtlMap = (Map) dtlgoodsqtylist.get(0);
			dtlgoodsqty = (BigDecimal) dtlMap.get("DTLGOODSQTY");
			if(dtlgoodsqty==null)
			{
				dtlgoodsqty = BigDecimal.ZERO;
			}
			//判断是否需要生成报警
			BigDecimal downqty = suBusiacc.getDownqty();
			BigDecimal upqty = suBusiacc.getUpqty();
			if(downqty==null)
			{
				downqty = BigDecimal.ZERO;
			}
			if(upqty==null)
			{
				upqty = BigDecimal.ZERO;
			}
			// Example: stock 20, plan 10, io 0 and contract 5 give a total of 35.
			BigDecimal allqty = DoubleArith.add(DoubleArith.add(stqty,plangoodsqty),DoubleArith.add(dtlgoodsqty,conqty));
			// Only a total below downqty raises an alarm: with downqty 50 and upqty 200 against a
			// total of 35, the suggested quantity is 200 - 35 = 165.
			if(downqty.compareTo(allqty)==1)
			{
				BigDecimal suplanqty = DoubleArith.sub(upqty,allqty);
				// A negative result is floored at zero: upqty 30 against a total of 35 gives -5,
				// stored as 0.
				if(BigDecimal.ZERO.compareTo(suplanqty)==1)
				{
					suplanqty = BigDecimal.ZERO;
				}
				suBusiacc.setSuplanqty(suplanqty);
				suBusiacc.setPurchaseqty(suplanqty);
				// suplanqty and purchaseqty get the same value, and suplanflag 1 marks the row as
				// alarmed.
				suBusiacc.setSuplanflag(1L);
				//生成报警
				suBusiacc.setEot_message("生成库存下限报警成功");
				dao.update(suBusiacc);
			}else {
				suBusiacc.setEot_message("在途库存加上在库库存大于库存下限无需生成报警");
				dao.update(suBusiacc);
			}
		}catch (Exception e)
		{
			if(e instanceof EOTException)
			{
				logger.error(e);
				throw e;
			}else{
				
				e.printStackTrace();
				logger.error(e);
				throw new EOTException("自动生成报警失败");
				
			}
		}

		return suBusiacc ;

	}

	/**
	 * Runs the single-row alarm for every SuBusiacc of each Entry. The call goes straight to this
	 * object, so it stays in this call's transaction, and the first row that throws stops the rows
	 * after it.
	 */
	public void autoAlarmofSubusi() throws Exception {
		try {
			String hql ="From Entry";
			List entrylist = dao.executeHqlSelect(hql);
			if(entrylist==null||entrylist.size()<1){
				throw new EOTException("没有定义核算账套信息");
			}
			for(int i=0;i<entrylist.size();i++) {
				Entry entry = (Entry) entrylist.get(i);
				Long entryid = entry.getEntryid();
				hql = "From  SuBusiacc as sb where sb.entryid=:entryid";
				Map params = new HashMap();
				params.put("entryid",entryid);
				List subusiacclist = dao.executeHqlSelect(hql,params);
				if(subusiacclist==null||subusiacclist.size()<1)
				{
					return;
				}

				SuBusiacc suBusiacc = null;
				for(int k = 0;k<subusiacclist.size();k++){
					suBusiacc = (SuBusiacc) subusiacclist.get(k);
					this.autoAlarmofSubusi(suBusiacc);

				}
			}
		}catch(Exception e)
		{
			if(e instanceof EOTException)
			{
				logger.error(e);
				throw e;
			}else{

				e.printStackTrace();
				logger.error(e);
				throw new EOTException("自动生成报警失败");

			}
		}
	}
}
