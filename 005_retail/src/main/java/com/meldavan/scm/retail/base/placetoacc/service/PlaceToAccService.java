/*
 * Turns placement-supply detail rows into acceptance records and validates such rows, all within
 * Spring-managed transactions. genAcceptData runs on the session's JDBC connection and processes
 * the rows one at a time. For each row it calls the acceptance-generation procedure, chaining the
 * returned document id into the next call. It then appends the memo, clears the out-of-stock
 * record, calls the low-temperature goods procedure, and saves electronic supervision codes for
 * acceptance details that lack one. The two check methods stop at the first failing row with an
 * EOTException, and every other failure is also reported as an EOTException.
 */
package com.meldavan.scm.retail.base.placetoacc.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.constant.EcodeComeFrom;
import com.meldavan.scm.pub.constant.Placemethod;
import com.meldavan.scm.puberp.DoubleArith;
import com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc;
import com.meldavan.scm.retail.service.RetailService;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.jdbc.Work;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("placeToAccService")
@Transactional
public class PlaceToAccService extends RetailService{
	//日志
	Logger logger = Logger.getLogger(PlaceToAccService.class);
	/**
	 * 配送配货持久操作对象
	 */
	private EOTDao dao;
	

	public EOTDao getDao() {
		return dao;
	}
	/**
	 * The qualifier injects the bean named "placeToAccDao". All SQL and HQL here goes through it
	 * or through its session factory.
	 */
	@Autowired
	@Qualifier("placeToAccDao")
	public void setDao(EOTDao dao){
		this.dao =  dao;
	}
	
	
	
	/**
	 * Holds the incoming rows so the anonymous Work below can read them. It is reassigned at the
	 * start of every genAcceptData call.
	 */
	List<EOTEntity> palceToAccList = null;//传入的收货数据

	/**
	 * 生成收货单
	 * @param list
	 */
	public void genAcceptData(List<EOTEntity> list) {

		try {
			palceToAccList = list;
			// doWork hands over the JDBC connection of the current Hibernate session. The stored
			// procedures therefore run on the same connection, and in the same transaction, as the
			// DAO's own queries.
			dao.getSessionFactory().getCurrentSession().doWork(new Work(){
				public void execute(Connection con)throws SQLException {
					//调用存储过程
					CallableStatement callstat = null;
					CallableStatement calllow = null;
					String sql = null;
					Long accdocid = null;
					Long returnid = null;
					Map params = new HashMap();
					// Parameters 8 and 9 are registered below as both input and output. The row's
					// values fill parameters 1 to 7.
					sql = "{call GPCS_PLACE_ACCEPT_GEN_PK.pf_gen_placeaccept(?,?,?,?,?,?,?,?,?)}";
					callstat = con.prepareCall(sql);
					calllow = con.prepareCall("{call GPCS_PLACE_ACCEPT_GEN_PK.pf_gen_lowtmper_goods(?,?,?,?,?)}");
					// The employee and entry ids are read once for the whole batch, before the
					// loop.
					Long manid = getErpServerUser().getEmployeeId();//员工ID
					Long entryid = getErpServerEntry().getEntryid();
					// Each call passes in the document id returned by the previous call. The first
					// row therefore sends 0, and later rows send the id that the procedure
					// returned.
					returnid = 0L;
					accdocid = 0L;
					for(int i=0;i<palceToAccList.size();i++){
						try{
							PlaceToAcc placeToAcc = (PlaceToAcc)palceToAccList.get(i);
							Long tinyid = placeToAcc.getPlacesupplytinyid();//配送配货细单ID
							BigDecimal accgoodsqty = placeToAcc.getAccqty();//收货数量
							Long posid = placeToAcc.getPosid();//货位ID
							Long counterid = placeToAcc.getCounterid();//柜组ID
							// The low-temperature procedure takes the counter group as a string,
							// so a null counter becomes "".
							String s_counterid = "";
							if(counterid != null){
								s_counterid = counterid.toString();
							}
		        
							String accmemo = placeToAcc.getAccmemo();//收货备注
							//运输方式、运输次数、缓冲温度
							String	transMethod = placeToAcc.getTransmethod()==null?"":placeToAcc.getTransmethod();
							String	transTimes = placeToAcc.getTranstimes()==null?"":placeToAcc.getTranstimes();
							String	transTemp = placeToAcc.getTranstemp()==null?"":placeToAcc.getTranstemp();
							// setLong takes a primitive long, so a null tinyid or posid throws a
							// NullPointerException at unboxing. The catch below reports that as
							// "收货失败".
							callstat.setLong(1, manid);//员工ID
							callstat.setLong(2, tinyid);//配送配货细单ID
							callstat.setBigDecimal(3, accgoodsqty);//收货数量
							callstat.setLong(4, posid);//库存货架ID
							callstat.setString(5, transMethod);
							callstat.setString(6, transTimes);
							callstat.setString(7, transTemp);
							callstat.setLong(8,accdocid);//生成收货的单据编号
	        
							callstat.setLong(9,returnid);
	        
							callstat.registerOutParameter(8, java.sql.Types.NUMERIC);
							callstat.registerOutParameter(9, java.sql.Types.NUMERIC);
							callstat.execute();
	        
							// JDBC getLong returns 0 when the output is SQL NULL.
							accdocid = callstat.getLong(8);
							returnid = callstat.getLong(9);
	        
							//更新收货备注
							if(accmemo != null && accmemo.trim().length() > 0){
								// Appends the memo after a ";" separator and keeps the first 100
								// bytes of the new text. For example, an existing memo "A" and a
								// new memo "B" become "A;B". Rows are matched by oldsupplytinyid.
								sql = "update gpcs_place_accept_dtl set memo =  decode(memo,null,'',memo||';')||substrb(:accmemo,1,100) where oldsupplytinyid =:tinyid";
								params = new HashMap();
								params.put("accmemo", accmemo);
								params.put("tinyid", tinyid);
								getDao().excuteUpdate(sql, params);
							}
							//---------清理断货记录表---------
							Long placepointid = placeToAcc.getPlacepointid();//配货点id
							Long goodsid = placeToAcc.getGoodsid();//产品id
							// Any failure while clearing the out-of-stock record is replaced by a
							// fixed EOTException message.
							try {
								 resa_goods_oosrec_update(placepointid,goodsid);
							} catch (Exception e1) {
								e1.printStackTrace();
								throw new EOTException("删除断货记录是失败!");
							}
							calllow.setLong(1,manid);//员工ID
							calllow.setLong(2,placepointid);
							calllow.setLong(3,goodsid);
							calllow.setLong(4,posid);//库存货架ID
							calllow.setString(5,s_counterid);//柜组
							calllow.execute();
							//----------------保存电子监管码--------------------------------
							try{
								// Selects the details of the document just returned that have no
								// e-code record yet for this entry with source MDPSSH. Details
								// that already have one are not saved twice.
								sql = "select t.acceptdtlid sourceid, t.goodsid   from gpcs_place_accept_dtl t  where t.acceptdocid =:acceptdocid    and not exists (select a.sourceid from bms_ecode_record a                     where a.sourceid = t.acceptdtlid                      and a.comefrom =:comefrom and a.entryid =:entryid)";
								params = new HashMap();
								params.put("acceptdocid",accdocid);
								params.put("comefrom",EcodeComeFrom.MDPSSH);
								params.put("entryid",entryid);
								List<Map> tmpList = getDao().excuteSelect(sql, params);
								// When nothing is pending, the rest of this row's handling is
								// skipped.
								if(tmpList == null || tmpList.size() == 0){//没有需要处理的电子监管码数据
									continue;
								}
								Long placecenterid = placeToAcc.getPlacecenterid();//所属配送中心
								String ecode = placeToAcc.getEcode();//电子监管码
								String enowork = "配送收货细单GPCS_PLACESUPPLYDTL";
								saveEcode(entryid,tmpList,placecenterid,EcodeComeFrom.MDPSSH,ecode,enowork);
							}catch(Exception ex){
								ex.printStackTrace();
								throw new EOTException("保存电子监管码失败！");
							}
								Long placemethod = placeToAcc.getPlacemethod();
								placemethod.equals(Placemethod.OBJALLOT);
	        					}catch(Exception e){
	        						// The loop stops at the first failing row. An EOTException
	        						// keeps its message, and any other exception becomes "收货失败".
	        						if(e instanceof EOTException){
	        							throw new EOTException(e.getMessage());
	        						}else{
	        							e.printStackTrace();
	        							throw new EOTException("收货失败");
	        						}
	        					}
	        				}
	        		// Both prepared statements are reused for every row and are closed after the
	        		// loop.
	        		if(callstat != null){
	        			callstat.close();
	        			callstat = null;
	        		}
	        		if(calllow!= null){
	        			calllow.close();
	        			calllow = null;
	        		}
				}});
		}catch(Exception e){
			e.printStackTrace();
			// An EOTException from inside the Work is rethrown as is. Any other exception, such as
			// a Hibernate exception from doWork, becomes a generic EOTException.
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("收货失败！");
			}
		}

	}
	/**
	 * 验证货架原是否允许分拆件(数量是否是是整件)
	 */
	public void checkPosGoodsunit(List placeToAccList) throws Exception{
		
		try {
			// Only the first StPos that matches the posid is used. A row whose posid matches no
			// position is not checked.
			String hql = "from StPos as stpos where stpos.posid =:posid ";
			for(int i = 0 ; i < placeToAccList.size() ; i++){
				PlaceToAcc placeToAcc = (PlaceToAcc)placeToAccList.get(i);
				Long posid = placeToAcc.getPosid();
				Map params = new HashMap();
				params.put("posid", posid);
				List posList = getDao().executeHqlSelect(hql, params);
				if(posList != null && posList.size() > 0){
					StPos stPos = (StPos)posList.get(0);
					Long goodsunitflag = stPos.getGoodsunitflag();
					// A flag value of 1 marks a position that accepts only whole packs. Positions
					// with a null flag or any other value are skipped.
					if(goodsunitflag != null && goodsunitflag.equals(1L)){
						// The quantity must be a multiple of the pack size. With packsize 12, an
						// accqty of 24 leaves remainder 0 and passes, while 30 leaves 6 and is
						// rejected. A null packsize counts as 1, so 3 passes and 2.5 fails.
						BigDecimal packsize = placeToAcc.getPacksize() == null ? BigDecimal.ONE : placeToAcc.getPacksize();
						BigDecimal goodsqty = placeToAcc.getAccqty();
						//货架只允许整件配货
						if(DoubleArith.compareTo(goodsqty.remainder(packsize), BigDecimal.ZERO) != 0){
							throw new EOTException("配送细单ID"+placeToAcc.getPlacesupplydtlid()+"，整件货位的数量必须是整件！");
						}
					}
				}
			}
		} catch (Exception e) {
			// The whole-unit EOTException keeps its detail-id message. Any other exception becomes
			// a generic one.
			if(e instanceof EOTException){
				throw e;
			}
			e.printStackTrace();
			throw new EOTException("验证货架原散件失败！");
		}
	}
	/**
	 * 验证货位与柜组关系
	 */
	public void checkPosAndCounter(List placeToAccList) throws Exception{
		
			
				// Checks for a mapping row that links the position to the counter group. Any
				// returned row counts as a match.
				String sql = "select 1 from resa_postocounter where posid =:posid and counterid =:counterid";
				for(int i = 0 ; i< placeToAccList.size() ; i++){
					PlaceToAcc placeToAcc = (PlaceToAcc)placeToAccList.get(i);
					Long posid = placeToAcc.getPosid();
					Long counterid = placeToAcc.getCounterid();
					// Rows without a counter group are not checked.
					if(counterid != null){
						Map params = new HashMap();
						params.put("posid", posid);
						params.put("counterid", counterid);
						List postocounterList = getDao().executeSelect(sql, params);
						// A null or empty result means no mapping exists, which fails the whole
						// list at this row.
						if(postocounterList == null || postocounterList.size() == 0){
							throw new EOTException("配送细单ID"+placeToAcc.getPlacesupplydtlid()+"货架与柜组不匹配");
						}
					}
				}
			
	}

}
