/*
 * Handles saving, paying out and posting retail return documents, a header (RetailReturnDoc) with
 * its lines (RetailReturnDtl). beforeSaveEntity checks the business day and shift, fills batch,
 * lot, counter and price data, and stores money and quantity fields as negatives. afterSaveEntity
 * then recomputes header totals and pushes the rounding difference onto one line, or links a line
 * to its original sale line. saveCash writes the refund payment rows and calls the member
 * procedure. refund posts stock back in for every line and moves the header from status 1 to 2, so
 * it expects a header already saved through beforeSaveEntity, which sets status 1.
 */
package com.meldavan.scm.retail.base.retailreturn.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.BigDecimalUtil;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.DecimalHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.constant.EcodeComeFrom;
import com.meldavan.scm.pub.util.info.StinInfo;
import com.meldavan.scm.retail.base.kp.domain.RetailDtl;
import com.meldavan.scm.retail.base.placepoint.domain.PlacepointDtl;
import com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDoc;
import com.meldavan.scm.retail.base.retailreturn.domain.RetailReturnDtl;
import com.meldavan.scm.retail.service.RetailService;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.tr.base.storer.domain.StPos;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.orm.hibernate4.SessionFactoryUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("retailReturnDocService")
@Transactional
public class RetailReturnDocService extends RetailService {
	/**
	 * Within this class, only insertSalst writes to this logger.
	 */
	Logger logger = Logger.getLogger(RetailReturnDocService.class);
	
	/**
	 * Every query, update and lock in this class goes through this DAO, which is injected by the
	 * setter below under the qualifier retailReturnDocDao.
	 */
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("retailReturnDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Runs before each header or line is persisted. It validates the data and rewrites the entity
	 * in place, then hands it to the superclass hook. Any exception rolls back the raw connection
	 * and is rethrown unchanged, so the superclass hook runs only after a clean pass.
	 */
	@Override
	public void beforeSaveEntity(EOTEntity entity) throws Exception {
		// In this method the connection is used only by the stored-procedure calls in the line
		// branch. The finally block closes it on every path.
		Connection con = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
		CallableStatement callst = null;
		
		try{
			if(entity instanceof RetailReturnDoc){
				RetailReturnDoc rtnDoc = (RetailReturnDoc) entity;
				Employee employee = getErpServerUser();
				Long placepointid = employee.getPlacepointid();
				// useday must be set, because formatting a null date throws, and that exception
				// takes the rollback path.
				Date useday = rtnDoc.getUseday();
				
				rtnDoc.setCashierid(employee.getEmployeeId());
				rtnDoc.setCashMan(employee);
				// Status 1 is the temporary state that refund later requires before it posts
				// stock.
				rtnDoc.setUsestatus(1L);
				rtnDoc.setRsatype(2L);
				
				
				// Formatting to yyyy-MM-dd and parsing back drops the time of day. For example, a
				// value at 15:30 becomes midnight of the same day, so it can match the stored
				// useday of the settle-account row.
				SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
				String oldusesday = dateFormat.format(useday);
				Date newuseday = DateHelper.stringToDayDate(oldusesday);
				
				String sql = "select * from bms_settle_account a where a.useday=:useday  and a.placepointid=:placepointid";
				
				Map params = new HashMap();
				params.put("useday", newuseday);
				params.put("placepointid", placepointid);
				
				List<Map> usedayList = getDao().executeSelect(sql, params);
				
				// A missing settle-account row for this day and place point stops the save.
				if(usedayList == null || usedayList.size() <= 0 || usedayList.get(0) == null){
					throw new EOTException("获取逻辑日信息错误！");
				}
				
				EOTMap usedayMap = (EOTMap) usedayList.get(0);
				
				Long usestatus = usedayMap.getLong("usestatus");
				
				// Only status 2 rejects the day. A null status or any other value lets the save
				// continue.
				if(usestatus != null && usestatus.equals(2L)){
					throw new EOTException("逻辑日" + useday + "已经日结");
				}
				
				Long rsaclass =  rtnDoc.getRsaclass();
				
				if(rsaclass == null){
					throw new EOTException("获取班次错误！~");
				}
				
				// A return stores its amounts as negatives, and null counts as zero. For example,
				// manualmoney 12.50 is saved as -12.50, and a null value is saved as 0.
				BigDecimal manualmoney = rtnDoc.getManualmoney() == null ? BigDecimal.ZERO : rtnDoc.getManualmoney();
				manualmoney = BigDecimalUtil.multiply(manualmoney, new BigDecimal(-1));
				BigDecimal manualpremoney = rtnDoc.getManualpremoney() == null ? BigDecimal.ZERO : rtnDoc.getManualpremoney();
				manualpremoney = BigDecimalUtil.multiply(manualpremoney, new BigDecimal(-1));
				BigDecimal marketmoney = rtnDoc.getMarketmoney() == null ? BigDecimal.ZERO : rtnDoc.getMarketmoney();
				marketmoney = BigDecimalUtil.multiply(marketmoney, new BigDecimal(-1));
				BigDecimal marketpremoney = rtnDoc.getMarketpremoney() == null ? BigDecimal.ZERO : rtnDoc.getMarketpremoney();
				marketpremoney = BigDecimalUtil.multiply(marketpremoney, new BigDecimal(-1));
				
				rtnDoc.setManualmoney(manualmoney);
				rtnDoc.setManualpremoney(manualpremoney);
				rtnDoc.setMarketmoney(marketmoney);
				rtnDoc.setMarketpremoney(marketpremoney);
				
			}else if(entity instanceof RetailReturnDtl){
				// Line branch. It resolves storage, the shoppe flag, batch and lot, then negates
				// quantities and money at the end.
				RetailReturnDtl rtnDtl = (RetailReturnDtl) entity;
				Employee employee = getErpServerUser();
				Long placepointid = employee.getPlacepointid();
				Long storageid = rtnDtl.getStorageid();
				Long lotid = rtnDtl.getLotid();
				
				// When no storage is given, the line falls back to the default storage of the
				// user's place point. That value feeds the batch procedure and the no-original
				// branch below.
				if (storageid == null) {
					//取点单默认仓库
					PlacepointDtl placepointDtl = (PlacepointDtl) getDao().findByPK(
							PlacepointDtl.class, "placepointid", placepointid);
					storageid = placepointDtl.getStorageid();
				}
				Long oldrsadtlid = rtnDtl.getOrrsadtlid();
				Long goodsid = rtnDtl.getGoodsid();
				// A goods item with any row in the shoppe view for this place point gets
				// shoppeflag 1. Shoppe lines skip batch generation, the original-batch lookup and,
				// in afterSaveEntity, the link row.
				String sql = "select shoppeid from ngpcs_p_shoppe_goods_v where placepointid =:placepointid and goodsid =:goodsid";
				
				Map params = new HashMap();
				params.put("placepointid", placepointid);
				params.put("goodsid", goodsid);
				
				List<Map> shopGoodsList = getDao().executeSelect(sql, params);
				
				Long shoppeflag = 0L;
				
				if(shopGoodsList != null && shopGoodsList.size() > 0 && shopGoodsList.get(0) != null){
					shoppeflag = 1L;
				}
				
				rtnDtl.setShoppeflag(shoppeflag);
				// A return without an original sale line, and not from a shoppe, needs a new
				// batch. pf_genbatch takes goods, goods detail, user and storage as strings, and
				// returns the batch id in parameter 5 and an error text in 6. A batch id of -1
				// means the procedure failed.
				if (oldrsadtlid == null&&shoppeflag.equals(0L)) {
					//无原单参照
					Long goodsdtlid = rtnDtl.getGoodsdtlid();
					Long userid = employee.getEmployeeId();
					
					sql = "{call ngpcs_resa_pk.pf_genbatch(?,?,?,?,?,?)}";
					
					callst = con.prepareCall(sql);
					callst.setString(1, goodsid.toString());
					callst.setString(2, goodsdtlid.toString());
					callst.setString(3, userid.toString());
					callst.setString(4, storageid.toString());
					callst.registerOutParameter(5, java.sql.Types.INTEGER);
					callst.registerOutParameter(6, java.sql.Types.VARCHAR);
					callst.execute();
					
					String batchid_s = callst.getString(5);
					String errormessage = callst.getString(6);
					
					// The statement is closed here so that callst can hold the lot call next. The
					// finally block closes only whichever statement is still assigned.
					callst.close();
					
					Long batchid = Long.parseLong(batchid_s);
					
					if (batchid_s.equals("-1")) {
						throw new EOTException("批次生成错误~!详细信息：" + errormessage);
					}
					
					// A lot is created only when the line has no lotid. It then needs the
					// LotNumber's lot number, production date and expiry date. pf_genlot returns
					// the new lot id in parameter 6, and that id is written back to the line.
					if (lotid == null) {
						LotNumber lotNumber = rtnDtl.getLotNumber();
						
						Date proddate = lotNumber.getProddate();
						Date invaliddate = lotNumber.getInvaliddate();
						String lotno = lotNumber.getLotno();
						
						if (lotno == null || lotno.equals("")) {
							throw new Exception("批号必填~！");
						}
						if (proddate == null) {
							throw new Exception("批号生产日期必填~！");
						}
						if (invaliddate == null) {
							throw new Exception("批号失效日期必填~！");
						}
						
						sql = "{call ngpcs_resa_pk.pf_genlot(?,?,?,?,?,?)}";
						
						callst = con.prepareCall(sql);
						
						SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
						// setDate needs java.sql.Date, so both dates are wrapped from their
						// millisecond values.
						java.sql.Date pro_date = new java.sql.Date(proddate.getTime());
						java.sql.Date invalid_date = new java.sql.Date(invaliddate.getTime());
						
						callst.setString(1, goodsid.toString());
						callst.setString(2, lotno);
						callst.setString(3, userid.toString());
						callst.setDate(4, pro_date);
						callst.setDate(5, invalid_date);
						callst.registerOutParameter(6, java.sql.Types.INTEGER);
						
						callst.execute();
						String lotid_s = callst.getString(6);

						lotid = Long.parseLong(lotid_s);
						callst.close();
						
						rtnDtl.setLotid(lotid);
					}

					rtnDtl.setBatchid(batchid);
				}
				
				// Original-reference branch. Comparing a Long with an empty string is never true,
				// so only the null test decides whether this branch runs.
				if (oldrsadtlid != null && !oldrsadtlid.equals("")) {
					//原单参照
					Long batchid = rtnDtl.getBatchid();
					
					// When no batch is set, the batch is taken from the stock record whose source
					// is the original sale line (comefrom 40). The posted tables are searched
					// first, then the temporary tables limited to batchid above 0. rownum<2 keeps
					// a single row, and if neither search finds one the save fails.
					if (batchid == null&&shoppeflag.equals(0L)) {
						sql = "select b.batchid from bms_st_io_doc a,bms_st_io_dtl b where a.inoutid=b.inoutid " +
								"and a.comefrom=40 and a.goodsid=:goodsid and a.sourceid=:sourceid and rownum<2";
						
						params = new HashMap();
						params.put("goodsid", goodsid);
						params.put("sourceid", oldrsadtlid);
						
						List<Map> iolist = getDao().executeSelect(sql, params);
						
						if (iolist == null || iolist.size() <= 0) {
							sql = "select b.batchid from bms_st_io_doc_tmp a,bms_st_io_dtl_tmp b where a.inoutid=b.inoutid " +
									"and a.comefrom=40 and b.batchid>0  and a.goodsid=:goodsid and a.sourceid=:sourceid and rownum<2";
							
							params = new HashMap();
							params.put("goodsid", goodsid);
							params.put("sourceid", oldrsadtlid);
							
							iolist = getDao().executeSelect(sql, params);
						}
						
						if (iolist == null || iolist.size() <= 0) {
							throw new EOTException("原销售细单" + oldrsadtlid + "没有找到批次");
						}
						
						rtnDtl.setBatchid((Long) getMapValue(iolist.get(0), "batchid"));
					}
					
					// The returnable quantity is the original sold quantity minus everything
					// already recorded in gresa_backtosale. For example, sold 5 and returned 2
					// leaves 3, so a request for 4 fails. goodsqty is still positive at this
					// point, because the negation happens further down.
					sql = "select nvl(sum(goodsqty),0) goodsqty from gresa_backtosale where rsadtlid =:rsadtlid";
					
					params = new HashMap();
					params.put("rsadtlid", oldrsadtlid);
					List<Map> backtosaleList = getDao().executeSelect(sql, params);
					BigDecimal backqty = BigDecimal.ZERO;
					if (backtosaleList != null && backtosaleList.size() > 0) {
						Map backtosaleMap = (Map) backtosaleList.get(0);
						backqty = (BigDecimal) getMapValue(backtosaleMap, "goodsqty");
					}
					
					sql = "select nvl(goodsqty,0) goodsqty from gresa_sa_dtl where rsadtlid =:rsadtlid";
					
					params = new HashMap();
					params.put("rsadtlid", oldrsadtlid);
					List<Map> oldsaList = getDao().executeSelect(sql, params);
					BigDecimal oldqty = BigDecimal.ZERO;
					
					if (oldsaList != null && oldsaList.size() > 0) {
						Map oldsaMap = (Map) oldsaList.get(0);
						oldqty = (BigDecimal) getMapValue(oldsaMap, "goodsqty");
					}
					
					BigDecimal canReturnQty = BigDecimalUtil.subtract(oldqty, backqty);
					BigDecimal goodsqty = rtnDtl.getGoodsqty();

					if (goodsqty.compareTo(canReturnQty) > 0) {
						throw new EOTException("退货数量大于可退数量!");
					}

					// The original sale line is read with a lock, then its isbackflag is set to 0
					// and written back.
					RetailDtl retailDtl = (RetailDtl) dao.findByPKWithLock(RetailDtl.class, "rsadtlid", oldrsadtlid);
					retailDtl.setIsbackflag(0L);
					
					dao.update(retailDtl);
				}else{
					// No-original branch. counterid comes from the first row of the POS-to-counter
					// mapping, and resaprice from the entry's price whose type has wholeresaleflag
					// 2. Either value stays null when no row is found.
					Long posid = rtnDtl.getPosid();
					Long counterid = null;
					BigDecimal resaprice = null;
					
					sql = "select counterid from resa_postocounter where posid = :posid";
					
					params = new HashMap();
					params.put("posid", posid);
					List<Map> ptcList = getDao().executeSelect(sql, params);
					
					if(ptcList != null && ptcList.size() > 0){
						EOTMap ptcMap = (EOTMap) ptcList.get(0);
						counterid = ptcMap.getLong("counterid");
					}
					
					sql = "select p.price from bms_entry_goods_price p,pub_price_type t\n" +
							"where p.priceid = t.priceid(+)\n" +
							"and t.wholeresaleflag=2\n" +
							"and p.goodsid = :goodsid and p.entryid=:entryid";
					
					params = new HashMap();
					params.put("goodsid", goodsid);
					params.put("entryid", getErpServerEntry().getEntryid());
					
					List<Map> entrypriceList = getDao().executeSelect(sql, params);
					if(entrypriceList != null && entrypriceList.size() > 0 && entrypriceList.get(0) != null){
						resaprice = (BigDecimal) getMapValue(entrypriceList.get(0), "price");
					}
					
					rtnDtl.setCounterid(counterid);
					rtnDtl.setPresentflag(0L);
					rtnDtl.setStorageid(storageid);
					rtnDtl.setUsestatus(1L);
					rtnDtl.setResaprice(resaprice);
				}

					// Applies to every line. Quantity is negated and realmoney is recomputed as
					// useprice times that negative quantity. For example, price 8 and quantity 3
					// give goodsqty -3 and realmoney -24, and total_line copies realmoney.
					BigDecimal goodsqty = rtnDtl.getGoodsqty() == null ? BigDecimal.ZERO : rtnDtl.getGoodsqty();
					goodsqty = BigDecimalUtil.multiply(goodsqty, new BigDecimal(-1));
					BigDecimal useprice = rtnDtl.getUseprice() == null ? BigDecimal.ZERO : rtnDtl.getUseprice();
					BigDecimal realmoney = BigDecimalUtil.multiply(useprice, goodsqty);
					
					rtnDtl.setGoodsqty(goodsqty);
					rtnDtl.setRealmoney(realmoney);
					rtnDtl.setTotal_line(realmoney);
					rtnDtl.setPlacepointid(placepointid);
					
					// The discount fields, including the main* ones, are negated in the same way,
					// with null counting as zero.
					BigDecimal manualmoney = rtnDtl.getManualmoney() == null ? BigDecimal.ZERO : rtnDtl.getManualmoney();
					manualmoney = BigDecimalUtil.multiply(manualmoney, new BigDecimal(-1));
					BigDecimal manualpremoney = rtnDtl.getManualpremoney() == null ? BigDecimal.ZERO : rtnDtl.getManualpremoney();
					manualpremoney = BigDecimalUtil.multiply(manualpremoney, new BigDecimal(-1));
					BigDecimal marketmoney = rtnDtl.getMarketmoney() == null ? BigDecimal.ZERO : rtnDtl.getMarketmoney();
					marketmoney = BigDecimalUtil.multiply(marketmoney, new BigDecimal(-1));
					BigDecimal marketpremoney = rtnDtl.getMarketpremoney() == null ? BigDecimal.ZERO : rtnDtl.getMarketpremoney();
					marketpremoney = BigDecimalUtil.multiply(marketpremoney, new BigDecimal(-1));
					
					BigDecimal mainmanualmoney = rtnDtl.getMainmanualmoney() == null ? BigDecimal.ZERO : rtnDtl.getMainmanualmoney();
					mainmanualmoney = BigDecimalUtil.multiply(mainmanualmoney, new BigDecimal(-1));
					BigDecimal mainmanualpremoney = rtnDtl.getMainmanualpremoney() == null ? BigDecimal.ZERO : rtnDtl.getMainmanualpremoney();
					mainmanualpremoney = BigDecimalUtil.multiply(mainmanualpremoney, new BigDecimal(-1));
					BigDecimal mainmarketmoney = rtnDtl.getMainmarketmoney() == null ? BigDecimal.ZERO : rtnDtl.getMainmarketmoney();
					mainmarketmoney = BigDecimalUtil.multiply(mainmarketmoney, new BigDecimal(-1));
					
					rtnDtl.setManualmoney(manualmoney);
					rtnDtl.setManualpremoney(manualpremoney);
					rtnDtl.setMarketmoney(marketmoney);
					rtnDtl.setMarketpremoney(marketpremoney);
					
					rtnDtl.setMainmanualmoney(mainmanualmoney);
					rtnDtl.setMainmanualpremoney(mainmanualpremoney);
					rtnDtl.setMainmarketmoney(mainmarketmoney);
			}
		}catch(Exception e){
			// Only the raw connection is rolled back. The exception itself is rethrown unchanged.
			con.rollback();
			throw e;
		}finally{
			if(callst != null){
				callst.close();
			}
			if(con != null){
				con.close();
			}
		}
			
		// The superclass hook is reached only after the checks and rewrites above have succeeded.
		super.beforeSaveEntity(entity);
	}
	
	/**
	 * Runs after persisting. For a header, it sums its lines' realmoney and rounds the sum to the
	 * place point's money precision. The difference is added to the line with the smallest
	 * realmoney, whose useprice is recomputed, and the header gets the totals. For a non-shoppe
	 * line with an original sale line, it inserts the link row. For example, a sum of -10.456 at
	 * precision 2 rounds to -10.46 with a balance of -0.004, and a line at -6.000 becomes -6.004.
	 */
	@Override
	public void afterSaveEntity(EOTEntity entity) throws Exception {
		try{
			Employee employee = getErpServerUser();
			
			if(entity instanceof RetailReturnDoc){
				RetailReturnDoc rtnDoc = (RetailReturnDoc) entity;
				Long rsaid = rtnDoc.getRsaid();
				String sql = "select nvl(sum(realmoney),0) realmoney,count(*) mycount from gresa_sa_dtl where rsaid =:rsaid";
				Map params = new HashMap();
				params.put("rsaid", rsaid);
				List<Map> dtlList = getDao().executeSelect(sql, params);
				
				BigDecimal realmoney = BigDecimal.ZERO;
				Long dtllines = 0L;
				
				if(dtlList != null && dtlList.size() > 0 && dtlList.get(0) != null){
					realmoney = (BigDecimal) getMapValue(dtlList.get(0), "realmoney");
					// count(*) comes back as a BigDecimal and is narrowed to a long for dtl_lines.
					BigDecimal dtlliness=(BigDecimal) getMapValue(dtlList.get(0), "mycount");
					dtllines = dtlliness.longValue();
				}
				
				int scale = 2;
				
				Long placepointid = employee.getPlacepointid();
				
				// resa_money_precision sets the rounding scale. When the place point has no row,
				// the scale stays 2.
				sql = "select resa_money_precision from gpcs_placepoint where placepointid = :placepointid";
				
				params = new HashMap();
				params.put("placepointid", placepointid);
				
				List<Map> placepointList = getDao().executeSelect(sql, params);
				Long tmp = null;
				if(placepointList != null && placepointList.size() > 0){
					BigDecimal tmps=(BigDecimal) getMapValue(placepointList.get(0),
							"resa_money_precision");
					tmp = tmps.longValue();
					scale = tmp == null ? 2 : tmp.intValue();
				}else{
					scale = 2;
				}
				
				// Rounding is half-up. balance is rounded minus raw, and so is negative when
				// rounding moves the sum further from zero.
				BigDecimal docrealmoney = realmoney.setScale(scale, BigDecimal.ROUND_HALF_UP);
				BigDecimal balance = BigDecimalUtil.subtract(docrealmoney, realmoney);

				sql = "select min(realmoney) realmoney from gresa_sa_dtl where rsaid = " + rsaid;
				
				List<Map> tmpList = getDao().executeSelect(sql, params);
				BigDecimal minrealmoney = null;
				
				if(tmpList != null && tmpList.size() > 0 && tmpList.get(0) != null){
					minrealmoney = (BigDecimal) getMapValue(tmpList.get(0), "realmoney");
				}
				
				Long tmprsadtlid = null;
				if(minrealmoney != null){
					// When several lines share the minimum realmoney, only the first row returned
					// gets the balance.
					sql = "select rsadtlid from gresa_sa_dtl where realmoney =:realmoney and rsaid =:rsaid";
					
					params = new HashMap();
					params.put("realmoney", minrealmoney);
					params.put("rsaid", rsaid);
					
					List<Map> tmplist2 = getDao().executeSelect(sql, params);
					if(tmplist2 != null && tmplist2.size() > 0 && tmplist2.get(0) != null){
						EOTMap tmpMap = (EOTMap) tmplist2.get(0);
						tmprsadtlid = tmpMap.getLong("rsadtlid");
					}
				}
				
				
				if(tmprsadtlid != null){
					sql = "select useprice,realmoney,goodsqty from gresa_sa_dtl where rsadtlid = " + tmprsadtlid;
					
					List<Map> tmpList3 = getDao().executeSelect(sql, params);
					
					if(tmpList3 != null && tmpList3.size() >0 && tmpList3.get(0) != null){
						BigDecimal useprice = (BigDecimal) getMapValue(tmpList3.get(0), "useprice");
						BigDecimal dtlrealmoney = (BigDecimal) getMapValue(tmpList3.get(0), "realmoney");
						BigDecimal goodsqty = (BigDecimal) getMapValue(tmpList3.get(0), "goodsqty");
						
						// With a null quantity, neither the balance nor a new price is applied,
						// and the line is rewritten with its existing values. Otherwise useprice
						// becomes the adjusted realmoney divided by quantity to 10 decimals.
						if(goodsqty != null){
							dtlrealmoney = BigDecimalUtil.add(dtlrealmoney, balance);
							useprice = DecimalHelper.divide(dtlrealmoney, goodsqty, 10);
						}
						
						sql = "update gresa_sa_dtl set useprice = :useprice,total_line=:total_line ,realmoney=:realmoney where rsadtlid =:rsadtlid ";
						
						params = new HashMap();
						params.put("useprice", useprice);
						params.put("total_line", dtlrealmoney);
						params.put("realmoney", dtlrealmoney);
						params.put("rsadtlid", tmprsadtlid);
						
						getDao().executeUpdate(sql, params);
					}
				}
				 
				// The header gets the unrounded sum as realmoney and the rounded sum as
				// receivalmoney.
				sql = "update gresa_sa_doc set realmoney = :realmoney,receivalmoney =:receivalmoney,dtl_lines=:dtl_lines where rsaid =:rsaid";
				
				params = new HashMap();
				params.put("receivalmoney", docrealmoney);
				params.put("realmoney", realmoney);
				params.put("dtl_lines", dtllines);
				params.put("rsaid", rsaid);
				
				getDao().executeUpdate(sql, params);
			}else if(entity instanceof RetailReturnDtl){
				// Shoppe lines return early, which also skips the superclass hook. Lines without
				// an original sale line add no link row.
				RetailReturnDtl rtnDt = (RetailReturnDtl) entity;
				Long shoppeflag = rtnDt.getShoppeflag();
				if(shoppeflag != null && shoppeflag.equals(1L)){
					return;
				}
				
				Long oldrsadtlid = rtnDt.getOrrsadtlid();
				
				if (oldrsadtlid != null) {
					ins_backtosale(oldrsadtlid, rtnDt.getRsadtlid(), rtnDt.getGoodsqty());
				}
			}

			// The superclass hook runs only when the work above succeeds, and the catch rethrows
			// the same exception.
			super.afterSaveEntity(entity);
		}catch(Exception e){
			throw e;
		}
	}
	
	/**
	 * Records that a return line came back against an original sale line, along with the line's
	 * quantity. beforeSaveEntity sums these rows to limit later returns. Any failure is replaced
	 * by a generic EOTException.
	 */
	private void ins_backtosale(Long olddtlid, Long dtlid, BigDecimal goodsqty) {
		try {
			String sql = "insert into gresa_backtosale(rsadtlid,rsabackdtlid,goodsqty) values(:rsadtlid,:rsabackdtlid,:goodsqty)";
			
			Map params = new HashMap();
			params.put("rsadtlid", olddtlid);
			params.put("rsabackdtlid", dtlid);
			params.put("goodsqty", goodsqty);
			
			getDao().executeUpdate(sql, params);
		} catch (Exception e) {
			throw new EOTException("生成零售退单与原单关系失败");
		}
	}

	/**
	 * Calls the function pf_calcinsidersa with the place point, member and amount, all passed as
	 * text, and returns its string result unchanged. The amount is written in engineering
	 * notation. The raw connection is committed on success and rolled back on failure, and every
	 * failure becomes one fixed EOTException.
	 */
	public String checkInsInteg(Long placepointid, Long insiderid, BigDecimal realmoney) throws Exception {
		Connection con = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
		CallableStatement callst = null;

		try {
			String aftersub = "";

			String sql = "{?=call ngpcs_insider_svr_pk.pf_calcinsidersa(?,?,?) }";

			callst = con.prepareCall(sql);
			callst.registerOutParameter(1, java.sql.Types.VARCHAR);
			callst.setString(2, placepointid.toString());
			callst.setString(3, insiderid.toString());
			callst.setString(4, realmoney.toEngineeringString());
			callst.execute();

			aftersub = callst.getString(1);

			callst.close();

			con.commit();

			return aftersub;

		} catch (Exception e) {
			con.rollback();
			throw new EOTException("零退验证会员积分失败");
		} finally {
			if (callst != null) {
				callst.close();
			}
			if (con != null) {
				con.close();
			}
		}
	}

	/**
	 * Sums realmoney of the document's payment rows for each payment-type name. The outer join
	 * keeps payment types missing from the dictionary, grouped under a null name. Any failure
	 * becomes a fixed EOTException.
	 */
	public List queryCashInfo(Long rsaid) {
		try {
			String sql = "select a.ddlname GATHERTYPE,nvl(sum(realmoney),0) money " +
					" from gresa_sa_lst_v lst,(select * from sys_ddl_all_v where keyword like 'GATHERTYPE') a " +
					" where lst.gathertype = a.ddlid(+)" +
					" and lst.rsaid =:rsaid group by a.ddlname";

			Map params = new HashMap();
			params.put("rsaid", rsaid);

			List<Map> tmpList = getDao().executeSelect(sql, params);

			return tmpList;
		} catch (Exception e) {
			throw new EOTException("查询原单据收款方式失败");
		}
	}

	/**
	 * Completes the refund payment. It needs a header id and at least one payment entry. It saves
	 * ecodes for sale lines that have no ecode record yet, writes the payment rows, calls
	 * p_insidersa for the header, and commits the raw connection. EOTExceptions pass through after
	 * rollback, and other errors become a generic one.
	 */
	public Long saveCash(Long rsaid, List rightList) throws Exception {
		Connection con = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
		CallableStatement callst = null;

		try {
			Long sadocid = rsaid;
			if(sadocid == null){
				throw new EOTException("保存退款方式时没有总单ID！");
			}

			if(rightList == null || rightList.size() < 1){
				throw new EOTException("没有正确录入退款金额！");
			}

			RetailReturnDoc rtnDoc = (RetailReturnDoc) getDao().findByPK(RetailReturnDoc.class, "rsaid", sadocid);

			Long placepointid = rtnDoc.getPlacepointid();

			String hql = "from RetailReturnDtl as dtl where dtl.rsaid=:rsaid";

			Map params = new HashMap();
			params.put("rsaid", sadocid);

			List rtnDtlList = getDao().executeHqlSelect(hql, params);

			// Selects the document's sale lines that have no ecode record for this entry with
			// comefrom LST. The query depends only on the document, not on the loop index.
			String ecodeSql = "select t.rsadtlid sourceid, t.goodsid " +
					" from gresa_sa_dtl t " +
					" where t.rsaid = :rsaid " +
					"   and not exists (select a.sourceid from bms_ecode_record a " +
					"                    where a.sourceid = t.rsadtlid " +
					"                      and a.comefrom =:comefrom and a.entryid =:entryid)";

			for(int i = 0; i < rtnDtlList.size();i ++){
				params = new HashMap();
				params.put("rsaid", sadocid);
				params.put("comefrom", String.valueOf(EcodeComeFrom.LST));
				params.put("entryid", getErpServerEntry().getEntryid());

				List<Map>tmpList = getDao().executeSelect(ecodeSql, params);

				if(tmpList != null && tmpList.size() > 0 && tmpList.get(0) != null){
					String ecodes = (String) getMapValue(tmpList.get(0), "ecodes");
					saveEcode(getErpServerEntry().getEntryid(), tmpList, placepointid, EcodeComeFrom.LST, ecodes, "零售退货细单GRESA_SA_DTL");
				}
			}

			// rightList is never empty here, so insertSalst always takes its per-entry path from
			// this call.
			insertSalst(getErpServerUser(), rsaid, rightList, null);


			String sql = "{call ngpcs_insider_svr_pk.p_insidersa(?) }";

			callst = con.prepareCall(sql);
			callst.setString(1, sadocid.toString());
			callst.execute();
			callst.close();
			
			con.commit();

			return sadocid;

		}catch(Exception e){
			con.rollback();

			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("保存退款方式失败");
			}
		}finally{
			if(callst != null){
				callst.close();
			}

			if(con != null){
				con.close();
			}
		}
	}

	/**
	 * Returns null at once when no member is given. Otherwise it reads the member's card type and
	 * calls pf_getresaprice with goods, place point, card type and card number, using "0" when the
	 * card number is empty. The price id (out 5) and price (out 6) are read as strings. The result
	 * map holds priceid, useprice and pricename, with an empty name when the price type is not
	 * found. Any failure becomes a fixed EOTException.
	 */
	public Map queryPrice(Long insiderid, String cncardno, Long goodsid) throws Exception {
		Connection con = SessionFactoryUtils.getDataSource(dao.getSessionFactory()).getConnection();
		CallableStatement callst = null;
		
		try{
			if(insiderid == null){
				return null;
			}
			
			Employee employee = getErpServerUser();
			
			String insidersql = "select inscardtypeid from gpcs_insider where insiderid = :insiderid";
			
			Map params = new HashMap();
			params.put("insiderid", insiderid);
			
			List<Map> insiderList = getDao().executeSelect(insidersql, params);
			Long insidertype = null;
			
			if(insiderList != null && insiderList.size() > 0 && insiderList.get(0) != null){
				insidertype = ((EOTMap) insiderList.get(0)).getLong("inscardtypeid");
			}
			
			String sql = "{call ngpcs_resa_pk.pf_getresaprice(?,?,?,?,?,?)}";
			
			callst = con.prepareCall(sql);
			callst.setString(1, goodsid.toString());
			callst.setString(2, employee.getPlacepointid().toString());
			callst.setString(3, insidertype.toString());
			if(cncardno == null || cncardno.equals("")){
				cncardno = "0";
			}
			callst.setString(4, cncardno);
			callst.registerOutParameter(5, java.sql.Types.NUMERIC);
			callst.registerOutParameter(6, java.sql.Types.NUMERIC);
			
			callst.execute();
			
			String priceid = callst.getString(5);
			String price = callst.getString(6);
			
			callst.close();
			
			sql = "select pricename from pub_price_type where priceid =:priceid";
			
			params = new HashMap();
			params.put("priceid", priceid);
			
			List<Map> priceTypeList = getDao().executeSelect(sql, params);
			String pricename = "";
			if(priceTypeList != null && priceTypeList.size() > 0 && priceTypeList.get(0) != null){
				pricename = (String) getMapValue(priceTypeList.get(0), "pricename");
			}
			
			Map map = new HashMap();
			
			map.put("priceid", priceid);
			map.put("useprice", price);
			map.put("pricename", pricename);
			
			return map;
		}catch(Exception e){
			throw new EOTException("零售退货取货品价格失败");
		}finally{
			if(callst != null){
				callst.close();
			}
			
			if(con != null){
				con.close();
			}
		}
	}

	/**
	 * Gathers three lookups into one map: specialauthList (the current employee's special
	 * authorities), lotmode (the place point's lot_manager_mode), and iodeviceList. iodeviceList
	 * holds rows for type-1 devices with the given name. Because of the outer join, a device
	 * without control rows still appears once, with null control columns.
	 */
	public Map querySpecialAuth(String devicename) {
		try{
			Employee employee = getErpServerUser();
			
			String sql = "select specialauthid,specialauthname from ngpcs_specialauth_emp_v where employeeid =:employeeid ";
			
			Map params = new HashMap();
			params.put("employeeid", employee.getEmployeeId());
			
			List<Map> specialauthList = getDao().executeSelect(sql, params);
			
			sql = "select lot_manager_mode from gpcs_placepoint where placepointid = :placepointid";
			
			params = new HashMap();
			params.put("placepointid", employee.getPlacepointid());
			
			List<Map> placepointList = getDao().executeSelect(sql, params);
			
			Long lotmode = null;
			
			if(placepointList != null && placepointList.size() > 0 && placepointList.get(0) != null){
				lotmode = (Long) getMapValue(placepointList.get(0), "lot_manager_mode");
			}
			
			sql = 	" select ngpcs_iodevice.deviceid,ngpcs_iodevice.devicename,ngpcs_iodevice.devicetype,\n" +
					" ngpcs_iodevice_control.ctlid,ngpcs_iodevice_control.command,ngpcs_iodevice_control.controlchar\n" +
					" from ngpcs_iodevice,ngpcs_iodevice_control\n" +
					" where ngpcs_iodevice.deviceid = ngpcs_iodevice_control.deviceid(+)\n" +
					" and devicename =:devicename and ngpcs_iodevice.devicetype = 1";
			
			params = new HashMap();
			params.put("devicename", devicename);
			
			List<Map> iodeviceList = getDao().executeSelect(sql, params);
			
			Map resultMap =new HashMap();
			
			resultMap.put("specialauthList", specialauthList);
			resultMap.put("lotmode", lotmode);
			resultMap.put("iodeviceList", iodeviceList);
			
			return resultMap;
		}catch(Exception e){
			throw new EOTException("零售退货验证勾兑原单权限失败");
		}
	}

	/**
	 * Writes one gresa_sa_lst row per payment entry, each keyed from GRESA_SA_LST_SEQ. An entry
	 * holds settletypeid (Long), money and an optional remainmoney (Strings). Both amounts are
	 * negated at 2 decimals, and realmoney is their difference. For example, money "100" with
	 * remainmoney "20" gives recmoney -100.00, changemoney -20.00 and realmoney -80.00. An empty
	 * list writes a single zero row with gathertype 1.
	 */
	private void insertSalst(Employee employee, Long rsaid, List rightList, Long svcardtypeid) {
		String sql = "insert into gresa_sa_lst(rsalstid,rsaid,gathertype,recmoney,realmoney,changemoney) " +
				" values(:rsalstid,:rsaid,:gathertype,:recmoney,:realmoney,:changemoney)";

		PreparedStatement c1 = null;
		try {
		
			if (rightList.size() == 0) {
				int c = 1;
				String money = "0";
				
				Long tmppkid = getSeqValue("GRESA_SA_LST_SEQ");
				
				Map params = new HashMap();
				params.put("rsalstid", tmppkid);
				params.put("rsaid", rsaid);
				params.put("gathertype", 1L);
				params.put("recmoney", BigDecimal.ZERO);
				params.put("realmoney", BigDecimal.ZERO);
				params.put("changemoney", BigDecimal.ZERO);
				
				getDao().executeUpdate(sql, params);
			}
			
			for (int r = 0; r < rightList.size(); r++) {
				int c = 1;
				Map map = (Map) rightList.get(r);
				Long typeid = (Long) map.get("settletypeid");

				String recmoney = (String) map.get("money");
				
				// A missing or non-numeric money value throws here. It is logged and replaced by
				// the generic exception below.
				BigDecimal b_recmoney = DecimalHelper.multi(new BigDecimal(recmoney), new BigDecimal(-1), 2);
				
				String remainmoney = (String) map.get("remainmoney");
				BigDecimal b_remainmoney = BigDecimal.ZERO;
				
				if(remainmoney != null && !"".equals(remainmoney)){
					b_remainmoney = DecimalHelper.multi(new BigDecimal(remainmoney), new BigDecimal(-1), 2);
				}
				
				BigDecimal realmoney = BigDecimalUtil.subtract(b_recmoney, b_remainmoney);
				
				Long tmppkid = getSeqValue("GRESA_SA_LST_SEQ");
				
				Map params = new HashMap();
				params.put("rsalstid", tmppkid);
				params.put("rsaid", rsaid);
				params.put("gathertype", typeid);
				params.put("recmoney", b_recmoney);
				params.put("realmoney", realmoney);
				params.put("changemoney", b_remainmoney);
				
				getDao().executeUpdate(sql, params);
			}
		} catch (Exception e) {
			logger.error("ERROR", e);
			throw new EOTException("储值卡消费记录生成失败！");
		}
	}

	/**
	 * Returns the default position of the goods in the place point's default storage via
	 * getPosDefault with 1L. It returns null when the place point, its PlacepointDtl or its
	 * storage is missing. Exceptions are printed and also produce null.
	 */
	public StPos findDefaultPos(Long goodsid) {
		StPos stPos = null;
		try {
			Long placepointid = getErpServerUser().getPlacepointid();
			if (placepointid == null) {
				return stPos;
			}
			PlacepointDtl dtl = (PlacepointDtl)dao.findByPK(PlacepointDtl.class, "placepointid", placepointid);
			if (dtl == null) {
				return stPos;
			}
			Long storageid = dtl.getStorageid();
			if (storageid == null) {
				return stPos;
			}
			stPos = getPosDefault(storageid ,goodsid, 1L);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return stPos;
	}
	/**
	 * 零售退货录入实现
	 */
	public RetailReturnDoc refund(RetailReturnDoc doc) throws Exception {
		RetailReturnDoc retailReturnDoc = doc;
		try{
			// Locks the header, which must exist with status 1, and locks its lines, of which
			// there must be at least one. For each line it generates certificate temp rows and
			// posts a stock-in, then sets the header to status 2. Any exception stops the work
			// before the status change. EOTExceptions pass through, and others become a generic
			// one.
			Long rsaid = doc.getRsaid();
			retailReturnDoc  = (RetailReturnDoc)dao.findByPKWithLock(RetailReturnDoc.class, "rsaid", rsaid);
			if(retailReturnDoc == null) {
				throw new EOTException("ID为：" + rsaid + "的零售退货总单不存在！！");
			}

			Long usestatus = retailReturnDoc.getUsestatus();
			if(!usestatus.equals(1L)) {
				throw new EOTException("ID为：" + rsaid + "的零售退货总单不是临时状态！！");
			}

			List dtllist = dao.findByPropertyWithLock(RetailReturnDtl.class, "rsaid", rsaid);

			if(dtllist == null || dtllist.size() < 1) {
				throw new EOTException("ID为：" + rsaid + "的零售退货总单没有细单无法继续！！");
			}

			for(int i = 0; i < dtllist.size(); i ++) {
				RetailReturnDtl rtnDt = (RetailReturnDtl) dtllist.get(i);
				
				Long accflag = null;
				Long tmprsadtlid = rtnDt.getRsadtlid();
				
				// nvl maps a missing accflag to 0, and a line with no matching goods row leaves
				// accflag null. Only accflag 5 skips certificate generation, and each generated
				// batch gets its own transaction id from the sequence.
				String sql = "select nvl(b.accflag,0) accflag from gresa_Sa_dtl a,pub_goods b  " +
						"where a.goodsid=b.goodsid and rsadtlid=:rsadtlid";
				Map params = new HashMap();
				params.put("rsadtlid", tmprsadtlid);
				
				List<Map> goodsList = getDao().executeSelect(sql, params);
				
				if(goodsList != null && goodsList.size() > 0){
					EOTMap map = (EOTMap) goodsList.get(0);
					accflag = map.getLong("accflag");
				}
				
				rtnDt.getPresentflag();
				if(accflag == null || !accflag.equals(5L)){
					Long transactionid = getSeqValue("BMS_CERT_DTL_TMP_TRANS_SEQ");
					gencerttmp(tmprsadtlid, "GRESA_SA_DTL", 1L, 1L, transactionid);
				}
				
				// The line quantity is stored negative, so negating it again gives the positive
				// stock-in quantity. For example, -3 becomes 3.00.
				BigDecimal goodsqty = DecimalHelper.multi(rtnDt.getGoodsqty(), new BigDecimal(-1), 2);
				
				StinInfo stin = new StinInfo(41L, getErpServerEntry().getEntryid(), tmprsadtlid, rtnDt.getStorageid(), 
						rtnDt.getGoodsid(), rtnDt.getPlacepointid(), null, rtnDt.getGoodsdtlid(), rtnDt.getBatchid(), rtnDt.getLotid(), 
						rtnDt.getPosid(), rtnDt.getGoodsstatusid(), goodsqty);
				
				IORecord iORecord = genstin(stin);
				// keepin runs only when genstin returns a record, and is called with false and
				// null.
				if (iORecord != null) {
					keepin(iORecord, false, null);
				} 
			}
			retailReturnDoc.setUsestatus(2L);
			dao.update(retailReturnDoc);
			return retailReturnDoc;
		}catch(Exception e){
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("退货失败");
			}
		}
	}
}
