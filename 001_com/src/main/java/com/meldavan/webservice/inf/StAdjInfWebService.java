/*
 * Imports a stock detail adjustment document, passed in as a map, into the ERP adjustment tables
 * and submits each result for approval. insertOrUpdate first normalises the "doc" header and every
 * "dtl" row. It then resolves the packaging and lot ids for each row, creating pub_goods_detail,
 * pub_goods_unit or bms_lot_def rows when none match. Next it spreads the row's quantity over the
 * matching ERP stock rows. For every stock row used it writes a bms_st_adjust header, a
 * QtyDetailAdjDtl line and a temporary IO record, then starts the approval workflow. Any failure
 * inside the main try is logged and rethrown as EOTInfException.
 */
package com.meldavan.webservice.inf;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.base.EntityProperty;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.batch.domain.BatchNumber;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.inf.stadj.service.StAdjInfService;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdj;
import com.meldavan.scm.st.base.qtydetailadj.domain.QtyDetailAdjDtl;
import com.meldavan.scm.st.base.qtydetailadj.service.QtyDetailAdjService;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 库存调整明细单导入
 */
@Service("stAdjInfWebService")
public class StAdjInfWebService extends PubService{
	
	Logger logger = LoggerFactory.getLogger(StAdjInfService.class);
	/**
	 * Injected through the qualified setter below. Every query and save goes through getDao(),
	 * except the final workflow update, which uses this field directly.
	 */
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}
	
	@Autowired
	@Qualifier("stAdjInfDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * Used only to confirm a header whose line keeps both lot and packaging unchanged.
	 */
	@Autowired
	@Qualifier("qtyDetailAdjService")
	private QtyDetailAdjService qtyDetailAdjService;
	
	/**
	 * allMap must hold a "doc" map (header values) and a "dtl" list of row maps. An empty allMap
	 * fails here, before the try, so it surfaces as a plain EOTException rather than
	 * EOTInfException.
	 */
	public void insertOrUpdate(Map allMap) throws Exception{
		if(allMap.size()<1)
			throw new EOTException("库存调整失败！没有传入相关数据！");
		Map dataMap=(Map) allMap.get("doc");
		
		// Null values, or the strings "null" and "NULL", become "". Keys ending in "DATE" must
		// hold epoch milliseconds as a Long and become Date objects, because the header insert
		// binds them as named parameters. Only values are replaced, so the key set never changes
		// during the loop.
		for (Object key: dataMap.keySet()) {
			if(ObjectHelper.isNULL(dataMap.get(key)) || isNull(dataMap.get(key).toString())){
				dataMap.put(key, "");
			}else if (key.toString().endsWith("DATE")) {
				Long sd=(Long) dataMap.get(key);
				dataMap.put(key, new Date(sd));
			}
		}
		try {
			// The document's stadjustid is kept as tradeid and is written to wmsadjid on every
			// generated header.
			Long docpkid=stringToLong(getMapValueToString(dataMap,"docpkid"));
			Long warehid=stringToLong(getMapValueToString(dataMap,"warehid"));
			Long goodsownerid=stringToLong(getMapValueToString(dataMap,"goodsownerid"));
			Long tradeid=stringToLong(getMapValueToString(dataMap,"stadjustid"));
			// The owner's first pub_entry row supplies entryid, which stays null when there is
			// none. It is later overwritten by each stock row used.
			String sql = "select * from pub_entry t where t.goodsownerid=:goodsownerid";
			Map<String, Object> params = new HashMap<String, Object>();
	        params.put("goodsownerid", goodsownerid);
			List<Map> executeSelect = getDao().executeSelect(sql, params);
			
			Long entryid=null;
			if(executeSelect!=null&&executeSelect.size()>0){
				EOTMap map = (EOTMap) executeSelect.get(0);
				entryid=map.getLong("entryid");
			}
			// 获取调整明细
			List<Map> dtlList = (List<Map>)allMap.get("dtl");
			// Rows get the same null handling, but "DATE" keys are turned into "yyyy-MM-dd
			// HH:mm:ss" strings, the text form getLotid passes to DateHelper.stringToDate.
			for (Map map : dtlList) {
				for (Object key: map.keySet()) {
					if(ObjectHelper.isNULL(map.get(key)) || isNull(map.get(key).toString())){
						map.put(key, "");
					}else if (key.toString().endsWith("DATE")&&!key.toString().equals("putupdate")) {
						Long sd=(Long) map.get(key);
						SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						map.put(key, df.format(new Date(sd)));
					}
				}
			}
			// 创建调整单
			if(ObjectHelper.isNULL(dtlList)) throw new EOTException("在接口表中根据总单ID(docpkid="+docpkid+")没有获取到细单");
			// Each detail row is handled separately and can produce several headers, one per stock
			// row it draws from.
			for (int i = 0; i < dtlList.size(); i++) {
				Map dtlMap = (Map)dtlList.get(i);
				// 获取调整前商品
				Long goodsid = stringToLong(getMapValueToString(dtlMap, "goodsid"));
				String oripackname = getMapValueToString(dtlMap, "oripackname");
				String oripacksize = getMapValueToString(dtlMap, "oripacksize");
				// Packaging is matched on goods id, trimmed name and size. For example, goodsid 5,
				// "box" and 10 gives the existing goodsdtlid, or a newly created one. A blank size
				// makes new BigDecimal throw, and that error is wrapped at the end of the method.
				Long origoodsdtlid = getGoodsdtlid(goodsid,oripackname, new BigDecimal(oripacksize));
				// 获取调整后商品
				String newpackname =  getMapValueToString(dtlMap, "newpackname");
				String newpacksize =  getMapValueToString(dtlMap, "newpacksize");
				Long newgoodsdtlid = getGoodsdtlid(goodsid,newpackname, new BigDecimal(newpacksize));
				// 获取调整前货品批号
				String orilotno = getMapValueToString(dtlMap, "orilotno");
				String oriproddate = getMapValueToString(dtlMap, "oriproddate");
				String oriinvaliddate = getMapValueToString(dtlMap, "oriinvaliddate");
				String oricheckcode = getMapValueToString(dtlMap, "oricheckcode");
				// The approval document number is always passed as "" for lots created here. The
				// same applies to the new lot below.
				Long orilotid = getLotid(entryid,goodsid,orilotno,oriproddate,oriinvaliddate,"",oricheckcode);
				// 获取调整后货品批号信息
				String newlotno = getMapValueToString(dtlMap, "newlotno");
				String newproddate = getMapValueToString(dtlMap, "newproddate");
				String newinvaliddate = getMapValueToString(dtlMap, "newinvaliddate");
				String checkcode = getMapValueToString(dtlMap, "checkcode");
				//调整前的批次
				String oribatchno = getMapValueToString(dtlMap, "oribatchno");
				//调整后的批次
				getMapValueToString(dtlMap, "newbatchno");
				Long newlotid = getLotid(entryid,goodsid,newlotno,newproddate,newinvaliddate,"",checkcode);
				// 获取调整前质量状态
				Long origoodsstatusid = stringToLong(getMapValueToString(dtlMap, "origoodsstatusid"));
				// 获取调整后质量状态
				Long newgoodsstatusid = stringToLong(getMapValueToString(dtlMap, "newgoodsstatusid"));
				// 商品数量
				String goodsqty = getMapValueToString(dtlMap, "goodsqty");
				// 备注信息
				String dtlmemo = getMapValueToString(dtlMap, "dtlmemo");
				// 查询数量来源(ERP库存)
				List<Map> erpStQtyList = getErpStQtyInfo(warehid,goodsownerid,goodsid,origoodsdtlid,orilotid,origoodsstatusid,oribatchno);
				// Greedy allocation over stock rows sorted by busiqty, largest first. Take
				// goodsqty 50 with rows of 30, 25 and 10. Row 1 gives qty 30, leaving 20. Row 2
				// has 25, which is at least 20, so it gives qty 20, leaving 0, and the loop breaks
				// before row 3.
				BigDecimal qty = BigDecimal.ZERO;
				BigDecimal stGoodsqty = BigDecimal.ZERO;
				List<Map> placeList = new ArrayList<Map>();
				BigDecimal tmpQty = new BigDecimal(goodsqty);
				if(!ObjectHelper.isNULL(erpStQtyList)){
					Map<String, Object> tmpMap = null;
					for(int j=0;j<erpStQtyList.size();j++){
						Map stMap = erpStQtyList.get(j);
						tmpMap = new HashMap<String,Object>();
						Long storageid = stringToLong(getMapValueToString(stMap, "storageid"));
						// Original and new batch and position both take the stock row's values, so
						// every generated line keeps batch and location as they are.
						Long oribatchid = stringToLong(getMapValueToString(erpStQtyList.get(j), "batchid"));
						Long newbatchid = stringToLong(getMapValueToString(erpStQtyList.get(j), "batchid"));
						Long oriposid = stringToLong(getMapValueToString(erpStQtyList.get(j), "posid"));
						Long newposid = stringToLong(getMapValueToString(erpStQtyList.get(j), "posid"));
						// entryid now comes from the stock row's entry. The last row read is the
						// one later passed to the workflow as subsystemid.
						entryid = ((EOTMap)erpStQtyList.get(j)).getLong("entryid");
						// The full available quantity of the row is kept and stored on the line as
						// timeqty, beside the allocated qty.
						stGoodsqty = new BigDecimal(getMapValueToString(stMap, "busiqty"));
						if(stGoodsqty.compareTo(tmpQty) >= 0){
							qty = tmpQty;
							tmpQty = BigDecimal.ZERO;
						}else {
							qty = stGoodsqty;
							tmpQty = tmpQty.subtract(stGoodsqty);
						}
						tmpMap.put("storageid", storageid);
						tmpMap.put("stGoodsqty", stGoodsqty);
						tmpMap.put("qty", qty);
						tmpMap.put("oribatchid", oribatchid);
						tmpMap.put("newbatchid", newbatchid);
						tmpMap.put("oriposid", oriposid);
						tmpMap.put("newposid", newposid);
						placeList.add(tmpMap);
						if(tmpQty.compareTo(BigDecimal.ZERO)==0){
							break;
						}
					}
				}
				// 创建库存调整单
				if(!ObjectHelper.isNULL(placeList)){
					for(int j=0;j<placeList.size();j++){
						Long stadjustid = null;
						Long storageid = (Long) placeList.get(j).get("storageid");
						Long oribatchid = (Long) placeList.get(j).get("oribatchid");
						Long newbatchid = (Long) placeList.get(j).get("newbatchid");
						Long oriposid = (Long) placeList.get(j).get("oriposid");
						Long newposid = (Long) placeList.get(j).get("newposid");
						qty = (BigDecimal) placeList.get(j).get("qty");
						stGoodsqty = (BigDecimal) placeList.get(j).get("stGoodsqty");
						// 获取调整主单ID
						stadjustid = genStAdjDocDatas(docpkid,tradeid,storageid,dataMap);
						// 获取调整明细ID
						Long stadjustdtlid = genStAdjDtlDatas(goodsid,origoodsdtlid,newgoodsdtlid,orilotid,newlotid,origoodsstatusid,newgoodsstatusid,dtlmemo,oribatchid,newbatchid,oriposid,newposid,qty,stGoodsqty,stadjustid);
						// The IO record takes the freshly saved line id and the original goods
						// detail, batch, lot, position and status, with the allocated quantity.
						genIORecordTmp_StAdjust(stadjustdtlid,storageid,goodsid,origoodsdtlid,oribatchid,orilotid,oriposid,origoodsstatusid,qty);
						
						// The saved line is read back so that its stored lot and packaging ids
						// drive the branch below.
						QtyDetailAdjDtl qtyDetailAdjDtl = (QtyDetailAdjDtl) getDao().findByPK(QtyDetailAdjDtl.class, "stadjustdtlid", stadjustdtlid);
						if(qtyDetailAdjDtl==null)
						    throw new EOTException("根据细单ID(stadjustdtlid="+stadjustdtlid+")没有获取到细单");
						Long fromlotid = qtyDetailAdjDtl.getOrilotid();
						Long tolotid = qtyDetailAdjDtl.getNewlotid();
						Long fromgoodsdtlid = qtyDetailAdjDtl.getOrigoodsdtlid();
						Long togoodsdtlid = qtyDetailAdjDtl.getNewgoodsdtlid();
						// When lot and packaging are unchanged, only the quality status differs.
						// The first header is then confirmed, and a second header of stadjusttype
						// 2 is copied from it. That header's line has the requested new status as
						// its original status and a null new status.
						if(tolotid.equals(fromlotid)&&fromgoodsdtlid.equals(togoodsdtlid)){
							//wms执行通知确认
							qtyDetailAdjService.confirm4WmsRet(stadjustid);
							// Read after confirm4WmsRet, so the copy picks up whatever state the
							// confirm left on the header.
							QtyDetailAdj oldqtyDetailAdj = (QtyDetailAdj) getDao().findByPK(QtyDetailAdj.class, "stadjustid",stadjustid);
								   
							QtyDetailAdj qtyDetailAdj = new QtyDetailAdj();// 生成货品状态调整总单
							// 单据信息
							qtyDetailAdj.setUsestatus(0l); // 制单状态：0、制单
							qtyDetailAdj.setStorageid(oldqtyDetailAdj.getStorageid()); // 仓库
							qtyDetailAdj.setStadjusttype(2l); // 调整类型：质量状态调整
							qtyDetailAdj.setStadjreason(oldqtyDetailAdj.getStadjreason()); // 调整原因
							qtyDetailAdj.setAutomove(oldqtyDetailAdj.getAutomove()); // 是否自动移动
							qtyDetailAdj.setMoveflag(oldqtyDetailAdj.getMoveflag()); // 移动标记
							qtyDetailAdj.setAdjustdate(oldqtyDetailAdj.getAdjustdate()); // 调整日期
							qtyDetailAdj.setInputmanid(oldqtyDetailAdj.getInputmanid()); // 制单人
							qtyDetailAdj.setCredate(getServerDate()); // 制单日期：当前
							qtyDetailAdj.setAdjustmanid(oldqtyDetailAdj.getAdjustmanid());
							qtyDetailAdj.setWmsadjid(oldqtyDetailAdj.getWmsadjid());
							qtyDetailAdj.setUsestatus(0l);
							qtyDetailAdj.setMemo("自动生成的货品状态调整总单");
							// Saving assigns the new header's stadjustid, which is read on the
							// next line.
							getDao().save(qtyDetailAdj);
						    Long newstadjustid = qtyDetailAdj.getStadjustid();
						    
							// The first header is marked submitted directly, because the workflow
							// below starts only for the new header.
							sql="update bms_st_adjust set wf_status=1 where stadjustid = "+stadjustid;
							getDao().excuteUpdate(sql);
							// 获取调整明细ID
				    		Long newstadjustdtlid = genStAdjDtlDatas(goodsid,origoodsdtlid,newgoodsdtlid,orilotid,newlotid,newgoodsstatusid,null,"自动生成的货品状态调整细单",oribatchid,newbatchid,oriposid,newposid,qty,stGoodsqty,newstadjustid);
				    		genIORecordTmp_StAdjust(newstadjustdtlid,storageid,goodsid,origoodsdtlid,oribatchid,orilotid,oriposid,newgoodsstatusid,qty);
				    		// Switching the id makes the workflow below load and submit the
				    		// generated status header instead of the first one.
				    		stadjustid = newstadjustid;
						}
						//启动流程
				    	EntityProperty property = null;
				    	// Both branches use the same process name. Only wf_view differs, chosen by
				    	// the same lot and packaging test as above.
				    	QtyDetailAdj findByPK = (QtyDetailAdj) getDao().findByPK(QtyDetailAdj.class, "stadjustid", stadjustid);
				    	Map variables=new HashMap();
					    // The submitter is the header's input person, so a header without
					    // inputmanid fails here.
					    variables.put("wf_sendappmanid", findByPK.getInputmanid().toString());
					    if(tolotid.equals(fromlotid)&&fromgoodsdtlid.equals(togoodsdtlid)){
					    	property = new EntityProperty(QtyDetailAdj.class, "stadjustid", "货品状态调整审批流");
							variables.put("wf_view", "goodsStateAdjView");
					    }else{
					    	property = new EntityProperty(QtyDetailAdj.class, "stadjustid", "货品状态调整审批流");
						    variables.put("wf_view", "qtyDetailAdjView");
					    }
				    	// subsystemid is sent only when a stock row or pub_entry supplied an entry
				    	// id.
				    	if(entryid!=null)
				    		variables.put("subsystemid", entryid.toString());
				    	
					    startWorkflow(property, findByPK, variables);
					    // The header is set to submitted only after startWorkflow returns, so a
					    // failure to start leaves it unsubmitted.
					    findByPK.setWf_status(1l);// 已提交。
					    dao.update(findByPK);
					}
				}
			}
		} catch (Exception e) {
			// Only the message is logged. Every exception, EOTException included, is rewrapped as
			// EOTInfException with the message added.
			logger.error(e.getMessage());
			throw new EOTInfException("生成ERP库存明细调整单失败！"
					+ e.getMessage());
		}
	}

	/**
	 * Builds and saves one adjustment line under the given header and returns its generated
	 * stadjustdtlid. The agent is copied from the original batch's deputy, so a batch id with no
	 * BatchNumber ends in an EOTException, like any other failure here.
	 */
	private Long genStAdjDtlDatas(Long goodsid,Long origoodsdtlid,Long newgoodsdtlid,Long orilotid,Long newlotid,Long origoodsstatusid,Long newgoodsstatusid,String dtlmemo,Long oribatchid,Long newbatchid,Long oriposid,Long newposid,BigDecimal qty,BigDecimal stGoodsqty,Long stadjustid) {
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
			qtyDetailAdjDtl.setGoodsqty(qty);//调整数量
			qtyDetailAdjDtl.setTimeqty(stGoodsqty);//变化数量
			qtyDetailAdjDtl.setDtlmemo(dtlmemo);
			BatchNumber oribatch = (BatchNumber)getDao().findByPK(BatchNumber.class, "batchid", oribatchid);
			qtyDetailAdjDtl.setAgentid(oribatch.getDeputyid());//业务员字段与原批次的实际使用人一致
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
	 * The header id is drawn from bms_st_adjust_seq before the insert, so it is known without
	 * reading the row back. Its failure is not wrapped, because that call sits outside the try.
	 */
	private Long genStAdjDocDatas(Long docpkid,Long tradeid, Long storageid,Map dataMap) throws Exception{
		Long stadjustid = getSeqValue("bms_st_adjust_seq");
		try {
			// The id, tradeid and storageid are placed into the text. The other columns bind from
			// dataMap keys such as STADJUSTTYPE and ADJUSTDATE. inputmanid and usestatus are
			// always 0.
			String sql="insert into bms_st_adjust\n" +
					"  (stadjustid,\n" +
					"   wmsadjid,\n" +
					"   storageid,\n" +
					"   stadjusttype,\n" +
					"   stadjreason,\n" +
					"   automove,\n" +
					"   moveflag,\n" +
					"   adjustdate,\n" +
					"   inputmanid,\n" +
					"   credate,\n" +
					"   adjustmanid,\n" +
					"   usestatus,\n" +
					"   memo)\n" +
					"  values( "+stadjustid+",\n" +
					"         "+tradeid+",\n" +
					"         "+storageid+",\n" +
					"         :STADJUSTTYPE,\n" +
					"         :STADJREASON,\n" +
					"         :AUTOMOVE,\n" +
					"         :MOVEFLAG,\n" +
					"         :ADJUSTDATE,\n" +
					"         0,\n" +
					"         :CREDATE,\n" +
					"         :ADJUSTMANID,\n" +
					"         0,\n" +
					"         :MEMO)\n";
			getDao().excuteUpdate(sql, dataMap);
			return stadjustid;
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("生成ERP库存明细调整总单失败", e);
			throw new EOTException("生成ERP库存明细调整总单失败！"
					+ e.getMessage());
		}
	}
	
	/**
	 * Returns the stock rows for one goods, packaging, lot, status, warehouse and owner,
	 * optionally narrowed to one batch number. It never returns empty: no rows, like any other
	 * error, ends in EOTException("获取ERP库存失败"), and the original message is dropped.
	 */
	public List<Map> getErpStQtyInfo(Long warehid,Long goodsownerid,Long goodsid,Long goodsdtlid,Long lotid,Long goodsstatusid,String oribatchno) throws Exception{
		try {
			StringBuffer sb = new StringBuffer();
			String sql = "select lst.storageid, lst.busiqty,lst.goodsqty, lst.batchid, lst.posid,entry.entryid\n"
					+"  from bms_st_qty_lst   lst,\n" 
					+"       bms_st_def       storage,\n"
					+"       pub_entry        entry,\n"
					+"       pub_goods        goods,\n"
					+"       pub_goods_detail goodsDetail,\n"
					+"       bms_goods_status goodsStatus,\n"
					+"       bms_lot_def      lotNumber,\n"
					+"       bms_batch_def    batchNumber,\n"
					+"       bms_storer_pos   stPos,\n"
					+"       pub_factory      factory\n"
					+" where lst.storageid = storage.storageid\n"  
					+"   and storage.entryid = entry.entryid\n"  
					+"   and lst.goodsid = goods.goodsid\n"  
					+"   and lst.goodsdetailid = goodsDetail.Goodsdtlid\n"  
					+"   and lst.lotid = lotNumber.Lotid\n"  
					+"   and lst.goodsstatusid = goodsStatus.Goodsstatusid\n" 
					+"   and lst.batchid = batchNumber.Batchid\n" 
					+"   and lst.posid = stPos.Posid\n" 
					+"   and goods.factoryid = factory.factoryid(+)\n" 
					+"   and lst.goodsid = "+goodsid+"\n" 
					+"   and lst.goodsdetailid = "+goodsdtlid+"\n" 
					+"   and lst.lotid = "+lotid+"\n" 
					+"   and lst.goodsstatusid = "+goodsstatusid+"\n" 
					+"   and storage.warehid = "+warehid+"\n" 
					+"   and entry.goodsownerid = "+goodsownerid+"\n" ;
			sb.append(sql);
			Map<String, Object> params = new HashMap<String, Object>();
			// A batch number of null or "0" means any batch qualifies.
			if(oribatchno!=null&&!oribatchno.equals("0")){
				// 根据调整前批号条件查询
				sb.append(" and batchNumber.batchno=:oribatchno");
				params.put("oribatchno", oribatchno);
			}
			// The descending busiqty order is what lets the caller drain the largest stock rows
			// first.
			sb.append(" order by lst.busiqty desc");
			List<Map> dataList = getDao().executeSelect(sb.toString(), params);
			// The full SQL text is written at error level on every call.
			logger.error(sb.toString());
			if(ObjectHelper.isNULL(dataList)) throw new EOTException("没有获取到ERP库存");
			return dataList;
		} catch (Exception e) {
			e.printStackTrace();
			throw new EOTException("获取ERP库存失败");
		}
	} 
	//通过商品ID，包装名称,包装规格 获取包装ID
	private Long getGoodsdtlid(Long goodsid,String packname,BigDecimal packsize) throws Exception {
		// Returns the first pub_goods_detail id matching the goods id, trimmed pack name and pack
		// size. When none exists, it creates the detail, and if needed the unit, and returns the
		// new id.
		Long goodsdtlid = null;
		try {
			String sql = "select goodsdtlid\n" + 
						 "  from pub_goods_detail\n" + 
						 " where goodsid = :goodsid\n" + 
						 "   and trim(packname) = trim(:packname)\n" + 
						 "   and packsize = :packsize";
			Map params=new HashMap();
			params.put("goodsid", goodsid);
			params.put("packname", packname);
			params.put("packsize", packsize);
		    List<Map> dataList = getDao().excuteSelect(sql,params);
		    if(!ObjectHelper.isNULL(dataList)){
		    	Map dataMap = (Map) dataList.get(0);
		    	goodsdtlid = stringToLong(getMapValueToString(dataMap, "goodsdtlid"));
		    }
		    // The new detail is saved first so that its generated id can be linked from the unit
		    // row.
		    if(ObjectHelper.isNULL(goodsdtlid)){
		    	GoodsDetail goodsDetail = new GoodsDetail();
		    	goodsDetail.setGoodsid(goodsid);
		    	goodsDetail.setPackname(packname);
		    	goodsDetail.setPacksize(packsize);
		    	goodsDetail.setUsestatus(1L);
		    	getDao().save(goodsDetail);
		    	// 判断商品包装单位是否存在（非实物包装）
		    	sql = "select seqid\n" + 
				   	    "  from pub_goods_unit\n" + 
				   	    " where goodsid = :goodsid\n" + 
				   	    "   and trim(goodsunit) = trim(:packname)\n" + 
				   	    "   and baseunitqty = :packsize";
		    	params=new HashMap();
		    	params.put("goodsid", goodsid);
		    	params.put("packname", packname);
		    	params.put("packsize", packsize);
		    	dataList = getDao().excuteSelect(sql,params);
		    	if(ObjectHelper.isNULL(dataList)){
		    		GoodsUnit goodsUnit = new GoodsUnit();
		    		goodsUnit.setGoodsid(goodsid);
		    		goodsUnit.setGoodsdtlid(goodsDetail.getGoodsdtlid());
		    		goodsUnit.setGoodsunit(packname);
		    		goodsUnit.setBaseunitqty(packsize);
		    		goodsUnit.setGoodsdtlflag(1L);
		    		goodsUnit.setUsestatus(1L);
		    		getDao().save(goodsUnit);
		    	}
		    	// The id is taken from the saved entity, since the select above found nothing to
		    	// read.
		    	goodsdtlid = goodsDetail.getGoodsdtlid();
		    }
			return goodsdtlid;
		} catch (Exception e) {
			e.printStackTrace();
			// EOTExceptions pass through unchanged. Other errors become a message naming goodsid
			// and packsize.
			if(e instanceof EOTException){
				throw e;
			}else{
				throw new EOTException("货品包装对码失败（goodsid="+goodsid+",packsize="+packsize+"）");
			}
		}
	}
	//获取货品批号
	private Long getLotid(Long entryid, Long goodsid, String lotno, String prddate, String validdate, String approvedocno, String checkcode) throws Exception {
		try {
			// A lot is matched only by goods id and lot number. The dates, approval number and
			// check code are used only when a new lot has to be created. Any existing lot is
			// returned as it is.
			Long lotid = 0L;
			String sql = "select t.lotid from bms_lot_def t where t.goodsid="+goodsid+" and t.lotno=:lotno";
			Map params=new HashMap();
			params.put("lotno", lotno);
	    	List<Map> dataList = getDao().excuteSelect(sql,params);
	    	if(!ObjectHelper.isNULL(dataList)){
	    		lotid = stringToLong(getMapValueToString(dataList.get(0), "lotid"));
	    	}else{
	    		LotNumber lotNumber = new LotNumber();
	    		lotNumber.setGoodsid(goodsid);
	    		lotNumber.setLotno(lotno);
	    		// Dates arrive as the formatted strings produced by the detail normalisation.
	    		lotNumber.setProddate(DateHelper.stringToDate(prddate));
		    	lotNumber.setInvaliddate(DateHelper.stringToDate(validdate));
	    		lotNumber.setApprovedocno(approvedocno);
		    	lotNumber.setCheckno(checkcode);
		    	getDao().save(lotNumber);
		    	lotid = lotNumber.getLotid();
	    	}
			return lotid;
		} catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException){
				throw e;
			}else{
				// Any non-EOTException becomes a message naming goodsid and lotno. EOTExceptions
				// are rethrown unchanged.
				throw new EOTException("货品批号对码失败（goodsid="+goodsid+",lotno="+lotno+"）");
			}
		}
	}
	/**
	 * Treats a value as empty when ObjectHelper.isNULL reports it, or when it is exactly "null" or
	 * "NULL". Other spellings count as real values.
	 */
	private boolean isNull(String str) {
		if (!ObjectHelper.isNULL(str)
				&& !"null".equals(str) && !"NULL".equals(str)) {
			return false;
		} else {
			return true;
		}
	}
}
