/*
 * Turns warehouse inbound-receipt feedback rows from the interface tables eot_inback_doc_inf and
 * eot_inback_dtl_inf into ERP receiving and acceptance documents. read picks pending headers, and
 * notNullCheck validates them. insertOrUpdate then chooses a path by operation type. Types 1 and 7
 * first build staging rows in wms_st_rg_doc/wms_st_rg_dtl. Once the received total matches the
 * source document, those rows are copied into the formal bms_st_re_* and bms_st_rg_* tables.
 * feedback, exceptionHandler, backup and lockData set or move the interface rows, and every
 * statement runs through the DAO that setDao injects.
 */
package com.meldavan.scm.pub.inf.order.in.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.EOTInfException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.DateHelper;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.goods.domain.GoodsUnit;
import com.meldavan.scm.pub.base.lot.domain.LotNumber;
import com.meldavan.scm.pub.service.ErpInfService;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.tr.order.check.domain.CheckDoc;
import com.meldavan.scm.tr.order.check.service.CheckDocService;
import com.meldavan.scm.tr.order.receive.service.ReceiveDocService;
import com.meldavan.scm.tr.order.wmscheck.domain.WmsCheckDoc;

import java.math.BigDecimal;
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
import org.springframework.transaction.annotation.Transactional;

/**
 * 入库反馈单信息后台服务类
 */
@Service(value="inOrderInfService")
@Transactional
public class InOrderInfService extends ErpInfService{
	/**
	 * Every catch block in this class prints the stack trace and also logs through this logger, so
	 * failures show up in both places.
	 */
	Logger logger = LoggerFactory.getLogger(InOrderInfService.class);
	
	//****************************** 私有成员变量 ********************************
	private EOTDao dao;
	/**
	 * Confirms the check documents that the merge paths create: confirmImpl4WmsRetMerge after each
	 * staging header, confirmImpl4WmsRetMergeFinished once the whole order is in, and
	 * confirmImpl4WmsRetNotMerge on the direct path.
	 */
	@Autowired
	@Qualifier(value = "checkDocService")
	private CheckDocService checkDocService;
	@Autowired
	@Qualifier(value = "receiveDocService")
	private ReceiveDocService receiveDocService;
	
	
	//****************************** get/set方法 *****************************
	@Override
	public EOTDao getDao() {
		// Overrides the base class accessor. Every query and update in this class, and any
		// inherited code that calls getDao, goes through the DAO returned here.
		return dao;
	}
	
	/**
	 * Setter injection picks the inOrderInfDao bean. The field it fills is the one getDao returns.
	 */
	@Autowired
	@Qualifier(value = "inOrderInfDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	//*******************************公有方法***********************************************
	// 从接口表读入库反馈需要被处理的数据
	@Override
	 public List read() throws Exception{
		    try {
		        // nvl(dealflag,0)<>1 matches rows whose flag is null, 0 or 2. Rows that
		        // exceptionHandler marked 2 are therefore read again on the next run, and only
		        // feedback's flag 1 retires a header. The join with pub_entry limits results to
		        // goods owners that have an entry row.
		        String sql ="select distinct a.docpkid,\n" + 
		        		"                a.goodsownerid,\n" + 
		        		"                a.lorderid,\n" + 
		        		"                a.srcno,\n" + 
		        		"                a.operationtype,\n" + 
		        		"                a.opstatus,\n" + 
		        		"                a.arrivedate,\n" + 
		        		"                a.putupdate,\n" + 
		        		"                a.sourcecompanyid,\n" + 
		        		"                a.companystyle,\n" + 
		        		"                a.supplyname,\n" + 
		        		"                a.dtllines,\n" + 
		        		"                a.memo\n" + 
		        		"  from eot_inback_doc_inf a, pub_entry b\n" + 
		        		" where a.goodsownerid = b.goodsownerid\n" + 
		        		"   and nvl(a.dealflag, 0) <> 1";
		        // The query uses distinct because the join with pub_entry can return one header
		        // several times when its owner has several entry rows.
		        List<Map> docList =getDao().executeSelect(sql);
		        List<Map> dataList = new ArrayList<Map>();
		        if(!ObjectHelper.isNULL(docList)){
		        	for(int i=0;i<docList.size();i++) {
		        		Map docMap = docList.get(i);
		        		String docpkid = getMapValueToString(docMap,"docpkid");
		        		String dtllines = getMapValueToString(docMap,"dtllines");
		        		// A header without docpkid or dtllines is skipped silently. Its dealflag
		        		// is not touched, so it stays pending and is skipped again on every later
		        		// read.
		        		if(ObjectHelper.isNULL(docpkid) || ObjectHelper.isNULL(dtllines)) {
		        			continue;
		        		}
		        		// This only tests that at least one detail row exists. A header whose
		        		// details have not arrived yet is left for a later run instead of being
		        		// failed.
		        		sql = "select t.dtlpkid from eot_inback_dtl_inf t where t.docpkid="+docpkid;
		        		List<Map> dtlList =getDao().executeSelect(sql);
		        		if(ObjectHelper.isNULL(dtlList)) {
		        			continue;
		        		}
		        		dataList.add(docMap);
		        	}
		        }
		        // When nothing qualifies, the method returns null, not an empty list. Callers must
		        // treat null as "no work".
		        if(dataList!=null && dataList.size()>0) {
		        	return dataList;
		        }
		        return null;
		    } catch (Exception e) {
		        e.printStackTrace();
		      logger.error(e.getMessage());
		        // An EOTException keeps its own message. Any other exception is wrapped with the
		        // prefix and its original message.
		        if(e instanceof EOTException){
		            throw e;
		      }
		        throw new EOTException("从接口表获取入库反馈总单信息失败："+e.getMessage());
		    }
		  } 

	
	/**
	 * Reads detail rows from the view eot_inback_dtl_inf_v, not from the base table, and returns
	 * null instead of an empty list. Both merge paths call it and treat null as fatal. Unlike
	 * getDtlListByDocPkId, its error message drops the cause.
	 */
	private List<Map> getErpDtlListByDocPkId(Long docpkid) throws Exception{
		List<Map> dtlList = new ArrayList();
		try {
			String sql = "select a.* from eot_inback_dtl_inf_v a where a.docpkid = "+docpkid;
			dtlList = getDao().executeSelect(sql);
			if(ObjectHelper.isNULL(dtlList)) {
				return null;
			}
			return dtlList;
		}catch(Exception e) {
			e.printStackTrace();
	      logger.error(e.getMessage());
	        if(e instanceof EOTException){
	            throw e;
	      }
	        throw new EOTException("从接口表获取入库反馈细单信息失败");
	    }
	}
    
	//非空校验
	@Override
	public boolean notNullCheck(Map dataMap) throws Exception{
		try {
			// Each id is parsed through stringToLong. The checks that follow stop at the first
			// missing field, so the message names only that field.
			Long docpkid = stringToLong(getMapValueToString(dataMap,"docpkid"));
			Long lorderid = stringToLong(getMapValueToString(dataMap,"lorderid"));
			Long srcno = stringToLong(getMapValueToString(dataMap,"srcno"));//来源单据id
			Long goodsownerid = stringToLong(getMapValueToString(dataMap,"goodsownerid"));
			Long operationtype = stringToLong(getMapValueToString(dataMap,"operationtype"));//业务类型
			Long sourcecompanyid = stringToLong(getMapValueToString(dataMap,"sourcecompanyid"));//来源单位id
			Long companystyle = stringToLong(getMapValueToString(dataMap,"companystyle"));//单位类型
			Long dtllines = stringToLong(getMapValueToString(dataMap,"dtllines"));//细单条数
			
			if(ObjectHelper.isNULL(goodsownerid)) {
				throw new EOTException("入库反馈货主ID不能为空！");
			}
			if(ObjectHelper.isNULL(docpkid)) {
				throw new EOTException("入库反馈接口总单ID不能为空！");
			}
			if(ObjectHelper.isNULL(lorderid)) {
				throw new EOTException("入库反馈平台入库订单ID不能为空！");
			}
			if(ObjectHelper.isNULL(srcno)) {
				throw new EOTException("入库反馈货主入库订单总单ID不能为空！");
			}
			if(ObjectHelper.isNULL(operationtype)) {
				throw new EOTException("入库反馈业务类型不能为空！");
			}
			if(ObjectHelper.isNULL(sourcecompanyid)) {
				throw new EOTException("入库反馈来货单位ID不能为空！");
			}
			if(ObjectHelper.isNULL(companystyle)) {
				throw new EOTException("入库反馈单位类型不能为空！");
			}
			if(ObjectHelper.isNULL(dtllines)) {
				throw new EOTException("入库反馈细目条数不能为空！");
			}
			// The details are re-read from the base detail table by docpkid. A header with no
			// detail rows fails here rather than later during processing.
			List<Map> dtlList = getDtlListByDocPkId(docpkid);
			if(ObjectHelper.isNULL(dtlList)) {
				throw new EOTException("入库接口反馈表细单数据不能为空（总单docpkid="+docpkid+"）");
			}
			for(int i=0;i<dtlList.size();i++) {
				Map dtlMap = dtlList.get(i);
				Long dtlpkid = stringToLong(getMapValueToString(dtlMap,"dtlpkid"));//接口细单ID
				Long lorderdtlid = stringToLong(getMapValueToString(dtlMap,"lorderdtlid"));//平台入库订单细单ID
				Long srcdtlno = stringToLong(getMapValueToString(dtlMap,"srcdtlno"));//货主入库订单细单ID
				Long goodsid = stringToLong(getMapValueToString(dtlMap,"goodsid"));//货主入库反馈货品ID
				Long storageid = stringToLong(getMapValueToString(dtlMap,"storageid"));//货主仓
				String packname = getMapValueToString(dtlMap,"lorderdtlid");//包装名称
				Long packsize = stringToLong(getMapValueToString(dtlMap,"packsize"));//包装大小
				String lotno = getMapValueToString(dtlMap,"lotno");//批号
				// Both dates go through DateHelper.stringToDate. A date that cannot be converted
				// to a Date reaches the null checks below as a missing value, unless the helper
				// throws first.
				Date validdate = DateHelper.stringToDate(getMapValueToString(dtlMap,"validdate"));//有效期
				Date prddate = DateHelper.stringToDate(getMapValueToString(dtlMap,"prddate"));//生产日期
				String tradepack = getMapValueToString(dtlMap,"tradepack");//交易单位
				// The BigDecimal constructor throws on a non-numeric string before the null check
				// can run. The catch at the end then wraps that as the generic validation failure.
				BigDecimal realrecvqty = new BigDecimal(getMapValueToString(dtlMap,"realrecvqty"));//实收数量
				Long goodsstatusid = stringToLong(getMapValueToString(dtlMap,"goodsstatusid"));//货品状态
				if(ObjectHelper.isNULL(dtlpkid)) {
					throw new EOTException("入库反馈接口细单ID不能为空！");
				}
				if(ObjectHelper.isNULL(docpkid)) {
					throw new EOTException("入库反馈接口总单ID不能为空！");
				}
				if(ObjectHelper.isNULL(lorderdtlid)) {
					throw new EOTException("入库反馈平台入库订单细单ID不能为空！");
				}
				if(ObjectHelper.isNULL(srcdtlno)) {
					throw new EOTException("入库反馈货主入库订单细单ID不能为空！");
				}
				if(ObjectHelper.isNULL(goodsid)) {
					throw new EOTException("入库反馈货货品ID不能为空！");
				}
				if(ObjectHelper.isNULL(storageid)) {
					throw new EOTException("入库反馈货主仓别（ERP保管账）ID不能为空！");
				}
				if(ObjectHelper.isNULL(packname)) {
					throw new EOTException("入库反馈包装名称不能为空！");
				}
				if(ObjectHelper.isNULL(packsize)) {
					throw new EOTException("入库反馈包装大小不能为空！");
				}
				if(ObjectHelper.isNULL(lotno)) {
					throw new EOTException("入库反馈批号不能为空！");
				}
				if(ObjectHelper.isNULL(prddate)) {
					throw new EOTException("入库反馈生产日期不能为空！");
				}
				if(ObjectHelper.isNULL(validdate)) {
					throw new EOTException("入库反馈有效期不能为空！");
				}
				if(ObjectHelper.isNULL(tradepack)) {
					throw new EOTException("入库反馈交易单位不能为空！");
				}
				if(ObjectHelper.isNULL(realrecvqty)) {
					throw new EOTException("入库反馈实收数量不能为空！");
				}
				if(ObjectHelper.isNULL(goodsstatusid)) {
					throw new EOTException("入库反馈货品状态ID不能为空！");
				}
			}
			// The method returns true only after the header and every detail row pass. Any failure
			// is thrown, never returned as false.
			return true;
		}catch (Exception e) {
	        e.printStackTrace();
	      logger.error(e.getMessage());
	        if(e instanceof EOTException){
	            throw e;
	      }
	        // Unexpected errors, such as number parsing, are reported with the validation prefix
	        // and the original message.
	        throw new EOTException("ERP处理WMS入库反馈前非空数据校验失败："+e.getMessage());
	    }
	}
	
	//数据规范校验
	@Override
	public boolean dataScaleCheck(Map dataMap) throws Exception{
		// No scale or range rules are applied. Every row passes this stage.
		return true;
	}
	
	//入库反馈单一条表数据处理
	@Override
	public void insertOrUpdate(Map dataMap) throws Exception{
		try {
			// srcno stays a string here because it is only concatenated into SQL and into the
			// generated memo, never used as a number.
			Long docpkid = stringToLong(getMapValueToString(dataMap, "docpkid"));
			Long lorderid = stringToLong(getMapValueToString(dataMap, "lorderid"));
			String srcno = getMapValueToString(dataMap, "srcno");//来源单据id
			Long operationtype = stringToLong(getMapValueToString(dataMap, "operationtype"));//业务类型
			Long sourcecompanyid = stringToLong(getMapValueToString(dataMap, "sourcecompanyid"));//来源单位id
			// Inline comments mark type 1 as purchase-order receipt and type 7 as the
			// return-application receipt. Both go through the staging and merge path. Type 22 is
			// handled below, and any other type does nothing and raises no error.
			if (operationtype.equals(1L) || operationtype.equals(7L)) {// 售后收货（进销存收货）、 采购订单入库反馈
				genSuOrSaRetDatasMerge(dataMap, docpkid, lorderid, srcno, operationtype, sourcecompanyid);// 合单 回库
			} else if (operationtype.equals(22L)) {// 销售出库类型 wms客户退货回库
				// For type 22, each distinct srcdtlno is treated as an iodtlid in bms_st_io_dtl.
				// Its stock IO header is marked wmsproflag = 1 and then passed to the inherited
				// keepin.
				String sql = "select distinct srcdtlno from eot_inback_dtl_inf where docpkid="+docpkid;
				List<Map> dtlMapList = getDao().executeSelect(sql);
				if(dtlMapList!=null && dtlMapList.size()>0) {
					for(Map dtlmap:dtlMapList) {
						String iodtlid = getMapValueToString(dtlmap, "srcdtlno");
						sql = " select inoutid from bms_st_io_dtl where iodtlid ="+iodtlid;
						List<Map> inoutidMapList =getDao().executeSelect(sql);
						if(inoutidMapList!=null && inoutidMapList.size()>0) {
							for(Map inoutidmap:inoutidMapList) {
								String inoutid = getMapValueToString(inoutidmap, "inoutid");
								// An empty inoutid is skipped, so a detail that points at no IO
								// header is silently ignored.
								if(inoutid!=null && !"".equals(inoutid)) {
									sql ="update bms_st_io_doc set wmsproflag = 1 where inoutid ="+inoutid;
									getDao().executeUpdate(sql);
									// The IO header is loaded by primary key after the flag
									// update, and keepin runs only when the load returns an
									// entity.
									IORecord iodoc = (IORecord)getDao().findByPK(IORecord.class,"inoutid",Long.parseLong(inoutid));
									if(iodoc!=null) {
										keepin(iodoc,true,null);
									}
								}
							}
						}
					}
				}
			}
		}catch (Exception e) {
	        e.printStackTrace();
	      logger.error(e.getMessage());
	        // EOTInfException, which genSuOrSaRetDatasMerge throws, passes through unchanged
	        // together with EOTException. Anything else is wrapped with the generic processing
	        // message.
	        if((e instanceof EOTException)||((Object) e instanceof EOTInfException)){
	            throw e;
	      }
	        throw new EOTException("处理入库反馈信息失败。"+e.getMessage());
	    }
	}
	
	//合单 回库
	private void genSuOrSaRetDatasMerge(Map dataMap,Long docpkid,Long lorderid,
			String srcno,Long operationtype,Long sourcecompanyid)throws Exception{
		try {
			// Fetches agentid, storerid and entryid from the source document header: the purchase
			// contract for type 1, the return application for type 7. These values are copied onto
			// the staging header.
			Map erpDataMap = getErpDataMap(operationtype, srcno);
			Long agentid = stringToLong(getMapValueToString(erpDataMap, "agentid"));
			Long storerid = stringToLong(getMapValueToString(erpDataMap, "storerid"));
			Long entryid = stringToLong(getMapValueToString(erpDataMap, "entryid"));
			// Staging headers use rgtype 1 for type 1 and 2 otherwise. The later pending-header
			// query filters with decode(:operationtype, 1, 1, 2) to match this value.
			Long rgtype = operationtype.equals(1L)?1L:2L;
			// The first 19 characters keep the yyyy-MM-dd HH:mm:ss part for to_date. For example,
			// a 21-character value with a ".0" fraction is cut to 19. A non-empty value shorter
			// than 19 characters makes substring throw.
			String  rgdate= getMapValueToString(dataMap, "putupdate");
			if(!ObjectHelper.isNULL(rgdate)) {
				rgdate = rgdate.substring(0,19);
			}else {
				rgdate = DateHelper.dateToTimeString(getDao().getServerSysDate());
			}
			// This guard only matters for the server-date string. The putupdate branch above has
			// already cut its value to 19 characters.
			if(rgdate.length()>19) {
				rgdate = rgdate.substring(0, 19);
			}
			// The returned name is discarded. The call serves as a check that throws when
			// sourcecompanyid has no name, so nothing is inserted for an unknown company.
			getCompanyname(operationtype, sourcecompanyid);
			// The staging id is drawn from the formal table's sequence because getErpReAndRgDoc
			// later copies a.rgid straight into bms_st_rg_doc as the formal id.
			Long rgid = getSeqValue("bms_st_rg_doc_seq");
			// The staging header starts with reid null, usestatus 1 and inputmanid 0. Its memo
			// embeds srcno, and allfinishflag and dealflag are left unset, which the pending
			// queries read as 0.
			String sql = "insert into wms_st_rg_doc\n" + 
					"  (rgid,\n" + 
					"   reid,\n" + 
					"   rgtype,\n" + 
					"   credate,\n" + 
					"   companyid,\n" + 
					"   agentid,\n" + 
					"   storerid,\n" + 
					"   usestatus,\n" + 
					"   entryid,\n" + 
					"   lorderid,\n" + 
					"   inputmanid,\n" + 
					"   memo)\n" + 
					"values\n" + 
					"  ("+rgid+",\n" + 
					"   null,\n" + 
					"   "+rgtype+",\n" + 
					"   to_date('"+rgdate+"','yyyy-MM-dd HH24:mi:ss'),\n" + 
					"   "+sourcecompanyid+",\n" + 
					"   "+agentid+",\n" + 
					"   "+storerid+",\n" + 
					"   1,\n" + 
					"   "+entryid+",\n" + 
					"   "+lorderid+",\n" + 
					"   0,\n" + 
					"   '现代物流反馈"+srcno+"生成')";
			getDao().executeUpdate(sql);
			// The view must return rows, or the whole feedback fails after the staging header
			// insert. The transaction that the class annotation declares then decides what is
			// rolled back.
			List<Map> dtlDataList  = getErpDtlListByDocPkId(docpkid);
			if(ObjectHelper.isNULL(dtlDataList)) {
				throw new EOTException("接口表细单数据不能为空（总单docpkid="+docpkid+"）");
			}
			if(!ObjectHelper.isNULL(dtlDataList)) {
				for(int i=0;i<dtlDataList.size();i++) {
					Map dtlMap = dtlDataList.get(i);
					Long lorderdtlid = stringToLong(getMapValueToString(dtlMap,"lorderdtlid"));//接口细单lorderdtlid
					// Each interface detail row becomes one staging detail under the new rgid.
					// lorderdtlid is passed separately because it is stored in the staging row's
					// redtlid column.
					genWmsRgDtl(lorderid, lorderdtlid, operationtype, rgid, dtlMap);
				}
			}
			
			// The header just inserted is reloaded as a WmsCheckDoc entity and confirmed for every
			// feedback, including partial ones, before the completeness test.
			WmsCheckDoc wmsCheckDoc = (WmsCheckDoc)getDao().findByPK(WmsCheckDoc.class, "rgid", rgid);
			checkDocService.confirmImpl4WmsRetMerge(wmsCheckDoc, null);
			// A partial delivery stops here and leaves its staging rows pending. A later feedback
			// for the same lorderid finds all of them when the total finally matches.
			boolean wmsFinishedRetFlag = wmsRetFinished(lorderid, srcno, operationtype);
			if(!wmsFinishedRetFlag) {
				return;
			}
			// 整单反馈完成后，由WMS收货验收单生成正式的ERP收货验收单
			sql = "select rgid,lorderid\n" + 
					"  from wms_st_rg_doc\n" + 
					" where rgtype = decode(:operationtype, 1, 1, 2)\n" + 
					"\tand nvl(allfinishflag,0) = 0\n" + 
					"\tand nvl(dealflag,0) = 0\n" + 
					"   and lorderid = to_number(:lorderid)";
			Map params = new HashMap();
			params.put("operationtype", operationtype);
			params.put("lorderid", lorderid);
			
			List<Map> wmsRgList = getDao().executeSelect(sql, params);
			Long reid = null;
			if(!ObjectHelper.isNULL(wmsRgList)) {
				// The first pending staging header's rgid becomes the formal rgid for the whole
				// order. For example, if two partial feedbacks created headers A and B, the formal
				// header is copied from A and the details of both A and B are attached under A's
				// rgid.
				rgid = stringToLong(getMapValueToString(wmsRgList.get(0),"rgid"));
				sql = "select rgid,reid,lorderid\n" + 
						"  from bms_st_rg_doc\n" + 
						" where rgtype = decode(:operationtype, 1, 1, 0)\n" + 
						"   and lorderid = to_number(:lorderid)";
				params = new HashMap();
				params.put("operationtype", operationtype);
				params.put("lorderid", lorderid);
				List<Map> erpRgList = getDao().executeSelect(sql, params);
				// reid comes from the staging row only when formal acceptance rows already exist
				// for this lorderid and that row carries a reid value. Otherwise a new id is taken
				// from bms_st_re_doc_seq.
				if(!ObjectHelper.isNULL(erpRgList) && !ObjectHelper.isNULL(getMapValueToString(wmsRgList.get(0),"reid"))) {
					reid = stringToLong(getMapValueToString(wmsRgList.get(0),"reid"));
				}else {
					reid = getSeqValue("bms_st_re_doc_seq");
				}
				//生成ERP收货单及验收总单
				getErpReAndRgDoc(rgid, reid);
				
				//生成正式的erp回库单及正式回库细
				sql = " select a.rgdtlid from wms_st_rg_dtl a,wms_st_rg_doc b   where a.rgid=b.rgid\n" + 
						  "    and nvl(b.allfinishflag,0) = 0\n" + 
						  "\t   and nvl(b.dealflag,0) = 0 \n" + 
						  "    and b.lorderid="+lorderid;
				List<Map> wmsRgDtlList = getDao().executeSelect(sql);
				if(!ObjectHelper.isNULL(wmsRgDtlList)) {
					for(int i=0;i<wmsRgDtlList.size();i++) {
						// Each staging detail gets its own new receiving-detail id.
						// genErpReAndRgDtl writes it into both the receiving detail and the
						// acceptance detail, which links the two rows.
						Long redtlid = getSeqValue("bms_st_re_dtl_seq");
						Long wmsRgDtlid = stringToLong(getMapValueToString(wmsRgDtlList.get(i),"rgdtlid"));
						genErpReAndRgDtl(reid,redtlid,rgid,wmsRgDtlid);//生成ERP收货及验收细单
						// For purchases, sendqty is set to goodsqty. receiveqty becomes the sum of
						// goodsqty, unrefuseqty and unintrustqty over all receiving details of the
						// same contract line. For example, two rows with goodsqty 10 and 5 and
						// unrefuseqty 2 and 0 give 17.
						if(operationtype.equals(1l)){ //采购回库 更新供货单细单的数量
							sql = " update bms_su_con_dtl t set t.sendqty=t.goodsqty,      \t\t\t\t\t\t\t   t.receiveqty =(" + 
									"                                                                     select sum(nvl(s.goodsqty,0))+sum(nvl(s.unrefuseqty,0))+sum(nvl(s.unintrustqty,0))  from bms_st_re_dtl s" + 
									"                                                                where s.sucondtlid=(select sucondtlid from bms_st_re_dtl o where o.redtlid ="+redtlid+" )),t.receivemoney=t.receiveqty*t.unitprice where t.sucondtlid=(";
							sql+="select sucondtlid from bms_st_re_dtl o where o.redtlid ="+redtlid+")";
							getDao().executeUpdate(sql);
						}
						
					}
				}
				// The formal acceptance document is confirmed only if the rgid resolves to a
				// CheckDoc entity. Otherwise this step is skipped without error.
				CheckDoc checkDoc = (CheckDoc)getDao().findByPK(CheckDoc.class, "rgid", rgid);
				if(!ObjectHelper.isNULL(checkDoc)) {
					checkDocService.confirmImpl4WmsRetMergeFinished(checkDoc);
				}
				//修改wms质检单的状态
				for(int i=0;i<wmsRgList.size();i++) {
					Long wmsRgid = stringToLong(getMapValueToString(wmsRgList.get(i),"rgid"));
					wmsCheckDoc = (WmsCheckDoc)getDao().findByPK(WmsCheckDoc.class, "rgid", wmsRgid);
					if(!ObjectHelper.isNULL(wmsCheckDoc)) {
						wmsCheckDoc.setDealflag(1L);//处理完成标记
						wmsCheckDoc.setAllfinishflag(1L);
						getDao().update(wmsCheckDoc);
					}
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
			logger.error("处理WMS入库反馈失败",e);
			// All failures on this path, including EOTException, are wrapped as EOTInfException
			// carrying the cause. insertOrUpdate rethrows that type as is.
			throw new EOTInfException(e);
		}
						
	}
	
	//wms反馈生成正式的收货验收细单
	private void genErpReAndRgDtl(Long reid,Long redtlid,Long rgid,Long wmsRgDtlid) throws Exception{
		try {
			// INSERT ... SELECT copies one staging detail into bms_st_re_dtl under the given reid
			// and redtlid. A wmsRgDtlid that matches no row inserts nothing and raises no error.
			String sql = "insert into bms_st_re_dtl\n" + 
					"  (reid,\n" + 
					"   redtlid,\n" + 
					"   storageid,\n" + 
					"   goodsid,\n" + 
					"   goodsqty,\n" + 
					"   realprice,\n" + 
					"   lowestprice,\n" + 
					"   lastprice,\n" + 
					"   supplylastprice,\n" + 
					"   supplyerid,\n" + 
					"   limitid,\n" + 
					"   limitcustomersetid,\n" + 
					"   bannedcustomerid,\n" + 
					"   bannedcustomersetid,\n" + 
					"   sucondtlid,\n" + 
					"   fetchdtlid,\n" + 
					"   goodsdtlid,\n" + 
					"   lotid,\n" + 
					"   posid,\n" + 
					"   posmemo,\n" + 
					"   goodsstatusid,\n" + 
					"   packquality,\n" + 
					"   facequality,\n" + 
					"   unitprice,\n" + 
					"   sucongoodsqty,\n" + 
					"   salerid,\n" + 
					"   memo,\n" + 
					"   unqualifiedmethod,\n" + 
					"   transmethod,\n" + 
					"   transtemp,\n" + 
					"   transtimes,\n" + 
					"   batchid,\n" + 
					"   backwhyid,\n" + 
					"   packqty,\n" + 
					"   wholeqty,\n" + 
					"   scatterqty,\n" + 
					"   unqualifiedqty,\n" + 
					"   unwholeqty,\n" + 
					"   unscatterqty,\n" + 
					"   unpackqty,\n" + 
					"   unintrustqty,\n" + 
					"   unintrustwholeqty,\n" + 
					"   unintrustscatterqty,\n" + 
					"   unintrustpackqty,\n" + 
					"   unrefuseqty,\n" + 
					"   unrefusewholeqty,\n" + 
					"   unrefusescatterqty,\n" + 
					"   unrefusepackqty,\n" + 
					"   fetchgoodsqty,\n" + 
					"   usestatus,\n" + 
					"   eotstatus,\n" + 
					"   sabackdeptid,\n" + 
					"   sabackmemo)\n" + 
					"  select "+reid+",\n" + 
					"         "+redtlid+",\n" + 
					"         a.storageid,\n" + 
					"         a.goodsid,\n" + 
					"         a.goodsqty,\n" + 
					"         a.realprice,\n" + 
					"         a.lowestprice,\n" + 
					"         a.lastprice,\n" + 
					"         a.supplylastprice,\n" + 
					"         a.supplyerid,\n" + 
					"         a.limitid,\n" + 
					"         a.limitcustomersetid,\n" + 
					"         a.bannedcustomerid,\n" + 
					"         a.bannedcustomersetid,\n" + 
					"         a.sucondtlid,\n" + 
					"         a.fetchdtlid,\n" + 
					"         a.goodsdtlid,\n" + 
					"         a.lotid,\n" + 
					"         a.posid,\n" + 
					"         a.posmemo,\n" + 
					"         a.goodsstatusid,\n" + 
					"         a.packquality,\n" + 
					"         a.facequality,\n" + 
					"         a.unitprice,\n" + 
					"         a.sucongoodsqty,\n" + 
					"         a.salerid,\n" + 
					"         a.memo,\n" + 
					"         a.unqualifiedmethod,\n" + 
					"         a.transmethod,\n" + 
					"         a.transtemp,\n" + 
					"         a.transtimes,\n" + 
					"         a.batchid,\n" + 
					"         a.backwhyid,\n" + 
					"         a.packqty,\n" + 
					"         a.wholeqty,\n" + 
					"         a.scatterqty,\n" + 
					"         a.unqualifiedqty,\n" + 
					"         a.unwholeqty,\n" + 
					"         a.unscatterqty,\n" + 
					"         a.unpackqty,\n" + 
					"         a.unintrustqty,\n" + 
					"         a.unintrustwholeqty,\n" + 
					"         a.unintrustscatterqty,\n" + 
					"         a.unintrustpackqty,\n" + 
					"         a.unrefuseqty,\n" + 
					"         a.unrefusewholeqty,\n" + 
					"         a.unrefusescatterqty,\n" + 
					"         a.unrefusepackqty,\n" + 
					"         a.fetchgoodsqty,\n" + 
					"         a.usestatus,\n" + 
					"         a.eotstatus,\n" + 
					"         a.sabackdeptid,\n" + 
					"         a.sabackmemo\n" + 
					"    from wms_st_rg_dtl a\n" + 
					"   where a.rgdtlid = "+wmsRgDtlid;
			getDao().executeUpdate(sql);
			
			// The acceptance detail keeps the staging rgdtlid as its own id, because genWmsRgDtl
			// drew that id from bms_st_rg_dtl_seq. It is attached to the formal rgid and points
			// back to the receiving detail through redtlid.
			sql = "insert into bms_st_rg_dtl\n" + 
					"  (rgid,\n" + 
					"   rgdtlid,\n" + 
					"   storageid,\n" + 
					"   goodsid,\n" + 
					"   goodsqty,\n" + 
					"   realprice,\n" + 
					"   checkmanid,\n" + 
					"   checkdate,\n" + 
					"   transtep,\n" + 
					"   importrepflag,\n" + 
					"   passgateflag,\n" + 
					"   registeflag,\n" + 
					"   genquchkflag,\n" + 
					"   lowestprice,\n" + 
					"   lastprice,\n" + 
					"   supplylastprice,\n" + 
					"   supplyerid,\n" + 
					"   limitid,\n" + 
					"   limitcustomersetid,\n" + 
					"   bannedcustomerid,\n" + 
					"   bannedcustomersetid,\n" + 
					"   sucondtlid,\n" + 
					"   fetchdtlid,\n" + 
					"   haspresendflag,\n" + 
					"   presendinfo,\n" + 
					"   goodsdtlid,\n" + 
					"   batchid,\n" + 
					"   lotid,\n" + 
					"   posid,\n" + 
					"   posmemo,\n" + 
					"   goodsstatusid,\n" + 
					"   packquality,\n" + 
					"   facequality,\n" + 
					"   askchkflag,\n" + 
					"   packqty,\n" + 
					"   unitprice,\n" + 
					"   sucongoodsqty,\n" + 
					"   posflag,\n" + 
					"   salerid,\n" + 
					"   qualitycheckmanid,\n" + 
					"   targetsourceid,\n" + 
					"   targetgoodsqty,\n" + 
					"   sourceid,\n" + 
					"   putawayflag,\n" + 
					"   eligibgoodsqty,\n" + 
					"   uneligibgoodsqty,\n" + 
					"   memo,\n" + 
					"   checkdocid,\n" + 
					"   askcheckid,\n" + 
					"   qualitydate,\n" + 
					"   oldrgdtlid,\n" + 
					"   unqualifiedmethod,\n" + 
					"   transmethod,\n" + 
					"   transtemp,\n" + 
					"   transtimes,\n" + 
					"   unqualifiedmemo,\n" + 
					"   rginflag,\n" + 
					"   redtlid,\n" + 
					"   checkmanid2,\n" + 
					"   backwhyid,\n" + 
					"   wholeqty,\n" + 
					"   scatterqty,\n" + 
					"   unqualifiedqty,\n" + 
					"   unpackqty,\n" + 
					"   unscatterqty,\n" + 
					"   unwholeqty,\n" + 
					"   unintrustqty,\n" + 
					"   unintrustwholeqty,\n" + 
					"   unintrustscatterqty,\n" + 
					"   unintrustpackqty,\n" + 
					"   unrefuseqty,\n" + 
					"   unrefusewholeqty,\n" + 
					"   unrefusescatterqty,\n" + 
					"   unrefusepackqty,\n" + 
					"   fetchgoodsqty,\n" + 
					"   usestatus,\n" + 
					"   eotstatus,\n" + 
					"   wms_iodtlid,\n" + 
					"   sabackdeptid,\n" + 
					"   sabackmemo)\n" + 
					"  select "+rgid+",\n" + 
					"         a.rgdtlid,\n" + 
					"         a.storageid,\n" + 
					"         a.goodsid,\n" + 
					"         a.goodsqty,\n" + 
					"         a.realprice,\n" + 
					"         a.checkmanid,\n" + 
					"         a.checkdate,\n" + 
					"         a.transtep,\n" + 
					"         a.importrepflag,\n" + 
					"         a.passgateflag,\n" + 
					"         a.registeflag,\n" + 
					"         a.genquchkflag,\n" + 
					"         a.lowestprice,\n" + 
					"         a.lastprice,\n" + 
					"         a.supplylastprice,\n" + 
					"         a.supplyerid,\n" + 
					"         a.limitid,\n" + 
					"         a.limitcustomersetid,\n" + 
					"         a.bannedcustomerid,\n" + 
					"         a.bannedcustomersetid,\n" + 
					"         a.sucondtlid,\n" + 
					"         a.fetchdtlid,\n" + 
					"         a.haspresendflag,\n" + 
					"         a.presendinfo,\n" + 
					"         a.goodsdtlid,\n" + 
					"         a.batchid,\n" + 
					"         a.lotid,\n" + 
					"         a.posid,\n" + 
					"         a.posmemo,\n" + 
					"         a.goodsstatusid,\n" + 
					"         a.packquality,\n" + 
					"         a.facequality,\n" + 
					"         a.askchkflag,\n" + 
					"         a.packqty,\n" + 
					"         a.unitprice,\n" + 
					"         a.sucongoodsqty,\n" + 
					"         a.posflag,\n" + 
					"         a.salerid,\n" + 
					"         a.qualitycheckmanid,\n" + 
					"         a.targetsourceid,\n" + 
					"         a.targetgoodsqty,\n" + 
					"         a.sourceid,\n" + 
					"         a.putawayflag,\n" + 
					"         a.eligibgoodsqty,\n" + 
					"         a.uneligibgoodsqty,\n" + 
					"         a.memo,\n" + 
					"         a.checkdocid,\n" + 
					"         a.askcheckid,\n" + 
					"         a.qualitydate,\n" + 
					"         a.oldrgdtlid,\n" + 
					"         a.unqualifiedmethod,\n" + 
					"         a.transmethod,\n" + 
					"         a.transtemp,\n" + 
					"         a.transtimes,\n" + 
					"         a.unqualifiedmemo,\n" + 
					"         a.rginflag,\n" + 
					"         "+redtlid+",\n" + 
					"         a.checkmanid2,\n" + 
					"         a.backwhyid,\n" + 
					"         a.wholeqty,\n" + 
					"         a.scatterqty,\n" + 
					"         a.unqualifiedqty,\n" + 
					"         a.unpackqty,\n" + 
					"         a.unscatterqty,\n" + 
					"         a.unwholeqty,\n" + 
					"         a.unintrustqty,\n" + 
					"         a.unintrustwholeqty,\n" + 
					"         a.unintrustscatterqty,\n" + 
					"         a.unintrustpackqty,\n" + 
					"         a.unrefuseqty,\n" + 
					"         a.unrefusewholeqty,\n" + 
					"         a.unrefusescatterqty,\n" + 
					"         a.unrefusepackqty,\n" + 
					"         a.fetchgoodsqty,\n" + 
					"         a.usestatus,\n" + 
					"         a.eotstatus,\n" + 
					"         a.wms_iodtlid,\n" + 
					"         a.sabackdeptid,\n" + 
					"         a.sabackmemo\n" + 
					"    from wms_st_rg_dtl a\n" + 
					"   where a.rgdtlid = "+wmsRgDtlid;
			getDao().executeUpdate(sql);
		}catch (Exception e) {
			e.printStackTrace();
			logger.error("WMS反馈生成正式的收货验收细单失败",e);
			// The cause is logged, but the thrown exception carries only this fixed message. The
			// merge path then wraps it again as EOTInfException.
			throw new EOTException("WMS反馈生成正式的收货验收细单失败");
		}
	}

	/**
	 * Copies one staging header into the formal receiving header first, and then into the formal
	 * acceptance header that references it. The order matters because the acceptance row stores
	 * the reid created by the first insert.
	 */
	private void getErpReAndRgDoc(Long rgid,Long reid)throws Exception{//生成正式的收货单及验收总单
		try {
			//wms_st_rg_doc生成bms_st_re_doc
			String sql = "insert into bms_st_re_doc\n" + 
					"  (reid,\n" + 
					"   credate,\n" + 
					"   inputmanid,\n" + 
					"   companyid,\n" + 
					"   storerid,\n" + 
					"   memo,\n" + 
					"   usestatus,\n" + 
					"   retype,\n" + 
					"   entryid,\n" + 
					"   gspunconfirmflag,\n" + 
					"   agentid,\n" + 
					"   freightbillno,\n" + 
					"   eotstatus)\n" + 
					"  select "+reid+",\n" + 
					"         a.credate,\n" + 
					"         a.inputmanid,\n" + 
					"         a.companyid,\n" + 
					"         a.storerid,\n" + 
					"         a.memo,\n" + 
					"         a.usestatus,\n" + 
					"         a.rgtype,\n" + 
					"         a.entryid,\n" + 
					"         a.gspunconfirmflag,\n" + 
					"         a.agentid,\n" + 
					"         a.freightbillno,\n" + 
					"         a.eotstatus\n" + 
					"    from wms_st_rg_doc a\n" + 
					"  where a.rgid ="+rgid;
			getDao().executeUpdate(sql);
			// The formal acceptance header reuses the staging rgid and gets the caller's reid. All
			// other columns come from the staging row unchanged.
			sql = "insert into bms_st_rg_doc\n" + 
					"  (rgid,\n" + 
					"   credate,\n" + 
					"   companyid,\n" + 
					"   storerid,\n" + 
					"   inputmanid,\n" + 
					"   memo,\n" + 
					"   usestatus,\n" + 
					"   rgtype,\n" + 
					"   entryid,\n" + 
					"   freightbillno,\n" + 
					"   employeeid,\n" + 
					"   agentid,\n" + 
					"   isofchecked,\n" + 
					"   upstatus,\n" + 
					"   sourceid,\n" + 
					"   lorderid,\n" + 
					"   moduleflag,\n" + 
					"   gspunconfirmflag,\n" + 
					"   reid,\n" + 
					"   eotstatus,\n" + 
					"   wms_iodtlid)\n" + 
					"  select a.rgid,\n" + 
					"         a.credate,\n" + 
					"         a.companyid,\n" + 
					"         a.storerid,\n" + 
					"         a.inputmanid,\n" + 
					"         a.memo,\n" + 
					"         a.usestatus,\n" + 
					"         a.rgtype,\n" + 
					"         a.entryid,\n" + 
					"         a.freightbillno,\n" + 
					"         a.employeeid,\n" + 
					"         a.agentid,\n" + 
					"         a.isofchecked,\n" + 
					"         a.upstatus,\n" + 
					"         a.sourceid,\n" + 
					"         a.lorderid,\n" + 
					"         a.moduleflag,\n" + 
					"         a.gspunconfirmflag,\n" + 
					"         "+reid+",\n" + 
					"         a.eotstatus,\n" + 
					"         a.wms_iodtlid\n" + 
					"    from wms_st_rg_doc a\n" + 
					"   where a.rgid = "+rgid;
			getDao().executeUpdate(sql);
		}catch (Exception e) {
			e.printStackTrace();
			logger.error("WMS反馈生成正式的收货验收单失败",e);
			throw new EOTException("WMS反馈生成正式的收货验收总单失败");
		}
		
	}
	
	/**
	 * Returns true only when the total received so far for the logistics order equals the ordered
	 * total of the source document. The merge path uses this to decide whether to build the formal
	 * documents.
	 */
	private boolean wmsRetFinished(Long lorderid,String srcno,Long operationtype) throws Exception{
		/*
		 * 判断WMS已收货数量是否与来源单据（srcno）的数量相等
		 * 采购订单和销退申请单的数量来源不同
		 */
		try {
			// The staging goodsqty column holds realrecvqty, as written by genWmsRgDtl. The sum
			// covers every staging header of the lorderid, with no flag filter, so earlier partial
			// deliveries count toward the total.
			String sql = "select sum(goodsqty) receivegoodsqty from wms_st_rg_dtl a,wms_st_rg_doc b where a.rgid = b.rgid and b.lorderid = "+lorderid+" group by b.lorderid";
			List<Map> dataList = getDao().executeSelect(sql);
			if(ObjectHelper.isNULL(dataList)) {
				return false;
			}
			String receivegoodsqty =getMapValueToString(dataList.get(0),"receivegoodsqty");
			// The ordered total comes from contract details for type 1 and from return-application
			// details for type 7. srcno is the header id that groups them.
			if(operationtype.equals(1L)) {//采购订单
				sql ="select sum(t.goodsqty) goodsqty from bms_su_con_dtl t where t.suconid="+srcno+" group by t.suconid";
			}else if(operationtype.equals(7L)) {
				sql ="select sum(t.goodsqty) goodsqty  from bms_tr_fetch_dtl t where t.fetchid="+srcno+" group by t.fetchid";
			}
			dataList = getDao().executeSelect(sql);
			// A source document with no detail rows is an error, not an incomplete delivery. The
			// catch below replaces the specific message with the generic one carrying lorderid.
			if(ObjectHelper.isNULL(dataList)) {
				if(operationtype.equals(1L)) {//采购订单
					throw new EOTException("根据来源单据ID（"+srcno+"）没有获取到采购订单数据");
				}else if(operationtype.equals(7L)) {
					throw new EOTException("根据来源单据ID（"+srcno+"）没有获取到销退申请单数据");
				}
			}
			String goodsqty = getMapValueToString(dataList.get(0),"goodsqty");
			// The two sums are compared as strings. For example, 100 received against 100 ordered
			// returns true, while 60 received against 100 returns false and merging waits for the
			// next feedback.
			if(!receivegoodsqty.equals(goodsqty)) {
				return false;
			}
			return true;
		}catch (Exception e) {
			e.printStackTrace();
			logger.error("判断WMS是否整单完成反馈失败【物流平台入库订单lorderid="+lorderid+"】",e);
			throw new EOTException("判断WMS是否整单完成反馈失败【物流平台入库订单lorderid="+lorderid+"】！");
		}
	}
	
	//wms入库反馈生成ERP业务数据后默认业务合格生成收货验收细单
	private void genWmsRgDtl(Long lorderid,Long lorderdtlid,Long operationtype, Long rgid,Map dtlMap)throws Exception{
		try {
			Long srcdtlno = stringToLong(getMapValueToString(dtlMap, "srcdtlno"));//来源明细id
			Long dtlpkid = stringToLong(getMapValueToString(dtlMap, "dtlpkid"));//接口细单ID
			Long storageid = stringToLong(getMapValueToString(dtlMap, "storageid"));//货主仓
			
			Long goodsid = stringToLong(getMapValueToString(dtlMap, "goodsid"));
			String packname = getMapValueToString(dtlMap,"packname");//包装名称
			BigDecimal packsize = new BigDecimal(getMapValueToString(dtlMap,"packsize"));//包装系数
			// Finds or creates the package record for this goods id, package name and package
			// size.
			Long goodsdtlid = getGoodsdtlid(goodsid,packname, packsize);
			BigDecimal goodsqty = BigDecimal.ZERO;//数量（合格数量）
			if(!ObjectHelper.isNULL(getMapValueToString(dtlMap,"goodsqty"))) {
				goodsqty = new BigDecimal(getMapValueToString(dtlMap,"goodsqty"));
			}
			BigDecimal goodsloseqty = BigDecimal.ZERO;//破损数量
			if(!ObjectHelper.isNULL(getMapValueToString(dtlMap,"goodsloseqty"))) {
				goodsloseqty = new BigDecimal(getMapValueToString(dtlMap,"goodsloseqty"));
			}
			BigDecimal realrecvqty = BigDecimal.ZERO;//实收数量
			if(!ObjectHelper.isNULL(getMapValueToString(dtlMap,"realrecvqty"))) {
				realrecvqty = new BigDecimal(getMapValueToString(dtlMap,"realrecvqty"));
			}
			// Missing quantities count as zero. Qualified plus damaged must equal the real
			// received quantity: 8 + 2 against 10 passes, while 8 + 1 against 10 throws and stops
			// the whole feedback.
			if(goodsqty.add(goodsloseqty).compareTo(realrecvqty)!=0) {
				throw new EOTException("ID为"+lorderid+"的物流订单【合格数量】＋【不合格数量】<>【实收数量】");
			}
			BigDecimal orgqty = BigDecimal.ZERO;//应收数量
			if(!ObjectHelper.isNULL(getMapValueToString(dtlMap,"orgqty"))) {
				orgqty = new BigDecimal(getMapValueToString(dtlMap,"orgqty"));
			}
			// When inspector names are present, they are appended to the detail memo, which is
			// stored through the :dtlmemo bind parameter.
			String dtlmemo = getMapValueToString(dtlMap,"dtlmemo");//备注
			String checkman1 = getMapValueToString(dtlMap,"checkman1");//第一检验
			if(!ObjectHelper.isNULL(checkman1)) {
				dtlmemo +="；第一检验员："+checkman1+"；";
			}
			String checkman2 = getMapValueToString(dtlMap,"checkman2");//第二检验
			if(!ObjectHelper.isNULL(checkman2)) {
				dtlmemo +="；第二检验员："+checkman2+"；";
			}
			
			Long sucondtlid = null;//订单命令单细单ID
			Long supplyerid = null;//供应商ID
			Long fetchdtlid = null;//销退申请单细目
			
			Long salerid = null;//客户ID
			Long limitid = null;//限制购买
			Long limitcustomsetid = null;//限制购买客户群
			Long bannedcustomerid = null;//禁售给特定客户
			Long bannedcustomersetid = null;//禁售给特定客户群
			Long bactchid = null;//批发标识
			BigDecimal unitprice = null;//进价
			BigDecimal realprice = null;//含税进价
			
			// For purchases, only sucondtlid, supplyerid and unitprice are taken from the contract
			// detail, plus storageid when the contract has one. The tax-inclusive price is set
			// equal to unitprice.
			if(operationtype.equals(1L)) { //采购订单收货
				String sql = "select t.sucondtlid,\n" + 
						"       t.storageid,\n" + 
						"       t.supplyerid,\n" + 
						"       t.unitprice,\n" + 
						"       t.limitid,\n" + 
						"       t.limitcustomsetid,\n" + 
						"       t.bannedcustomerid,\n" + 
						"       t.bannedcustomersetid\n" + 
						"  from bms_su_con_dtl t\n" + 
						" where t.sucondtlid ="+srcdtlno;
				List<Map> suconDtlList = getDao().executeSelect(sql);
				if (!ObjectHelper.isNULL(suconDtlList)) {
					sucondtlid = stringToLong(getMapValueToString(suconDtlList.get(0), "sucondtlid"));//订单命令单细单ID
					if(!ObjectHelper.isNULL(getMapValueToString(suconDtlList.get(0),"storageid"))) {
						storageid = stringToLong(getMapValueToString(suconDtlList.get(0),"storageid"));//货主仓
					}
					supplyerid = stringToLong(getMapValueToString(suconDtlList.get(0), "supplyerid"));//供应商ID
					if (!ObjectHelper.isNULL(getMapValueToString(suconDtlList.get(0), "unitprice"))) {
						unitprice = new BigDecimal(getMapValueToString(suconDtlList.get(0), "unitprice"));// 进价
						realprice = unitprice;// 含税进价
					}
				}
			} else if (operationtype.equals(7L)) {// 销退申请单
				String sql = "select a.fetchdtlid, a.sucondtlid, a.unitprice, a.batchid, b.salerid, b.storageid\n" + 
						"  from bms_tr_fetch_dtl a, bms_tr_fetch_doc b\n" + 
						" where a.fetchid = b.fetchid\n" + 
						"   and a.fetchdtlid = "+srcdtlno;
				List<Map> sabackDtlList = getDao().executeSelect(sql);
				if(!ObjectHelper.isNULL(sabackDtlList)) {
					fetchdtlid = stringToLong(getMapValueToString(sabackDtlList.get(0),"fetchdtlid"));//销退申请单id
					sucondtlid = stringToLong(getMapValueToString(sabackDtlList.get(0),"sucondtlid"));//供货单细目
					if(!ObjectHelper.isNULL(getMapValueToString(sabackDtlList.get(0),"storageid"))) {
						storageid = stringToLong(getMapValueToString(sabackDtlList.get(0),"storageid"));//货主仓
					}
					salerid = stringToLong(getMapValueToString(sabackDtlList.get(0),"salerid"));//客户ID
					bactchid = stringToLong(getMapValueToString(sabackDtlList.get(0),"batchid"));//批发标识ID
					
					if(!ObjectHelper.isNULL(getMapValueToString(sabackDtlList.get(0),"unitprice"))) {
						unitprice = new BigDecimal(getMapValueToString(sabackDtlList.get(0),"unitprice"));//进价
					}
				}
				// The return-application detail is set to usestatus 2 even when the lookup above
				// found no row.
				sql = "update bms_tr_fetch_dtl t set t.usestatus = 2 where t.fetchdtlid = "+srcdtlno;
				getDao().executeUpdate(sql);
			}
			String transtemp = getMapValueToString(dtlMap,"transtemp");
			String impregno = getMapValueToString(dtlMap,"impregno");
			Long registeflag = stringToLong(getMapValueToString(dtlMap,"registeflag"));
			String lotno = getMapValueToString(dtlMap,"lotno");
			String prddate = getMapValueToString(dtlMap,"prddate");
			// Dates longer than 19 characters are cut to the yyyy-MM-dd HH:mm:ss part before
			// getLotid converts them.
			if(!ObjectHelper.isNULL(prddate) && prddate.length()>19) {
				prddate = prddate.substring(0,19);
			}
			String validdate = getMapValueToString(dtlMap,"validdate");
			if(!ObjectHelper.isNULL(validdate) && validdate.length()>19) {
				validdate = validdate.substring(0,19);
			}
			String approvedocno = getMapValueToString(dtlMap,"approvedocno");
			String checkcode = getMapValueToString(dtlMap,"checkcode");
			// Creates or updates the lot record for this goods id and lot number, and returns its
			// id for the staging row.
			Long lotid = getLotid(goodsid, lotno, prddate, validdate,approvedocno,checkcode);
			Long posid = stringToLong(getMapValueToString(dtlMap, "posid"));
			
			Long goodsstatusid  = stringToLong(getMapValueToString(dtlMap, "goodsstatusid"));
			BigDecimal wholeqty = BigDecimal.ZERO;
			// A missing whole or scatter quantity defaults to zero rather than leaving the column
			// null.
			if (!ObjectHelper.isNULL(getMapValue(dtlMap, "wholeqty"))) {
				wholeqty = new BigDecimal(getMapValueToString(dtlMap, "wholeqty"));// 整包装数量
			}
			BigDecimal scatterqty = BigDecimal.ZERO;
			if (!ObjectHelper.isNULL(getMapValue(dtlMap, "scatterqty"))) {
				scatterqty = new BigDecimal(getMapValueToString(dtlMap, "scatterqty"));// 散包装数量
			}
			// The staging detail id comes from the formal table's sequence because
			// genErpReAndRgDtl copies rgdtlid into bms_st_rg_dtl unchanged.
			Long rgdtlid = getSeqValue("bms_st_rg_dtl_seq");
			
			List<Map> trFetchDtlList  = new ArrayList<Map>();
			// Only return applications look up the department, detail memo and return reason.
			// These fill the optional sabackdeptid, sabackmemo and backwhyid columns.
			if(!ObjectHelper.isNULL(fetchdtlid)) {
				String queryDeptSql = "select doc.deptid," + 
									  "dtl.dtlmemo," + 
						 		      "dtl.backwhyid " +
								      "from bms_tr_fetch_doc doc," +
									  "bms_tr_fetch_dtl dtl where dtl.fetchid=doc.fetchid and dtl.fetchdtlid='"+fetchdtlid+"'";
				trFetchDtlList = getDao().executeSelect(queryDeptSql);
		    }
			Long deptid = null;
			String memo = null;
			Long backwhyid = null;
			// The three values are used only when the lookup returns exactly one row. With zero or
			// several rows they stay null and their columns are left out.
			if(trFetchDtlList.size()==1) {
				deptid = stringToLong(getMapValueToString(trFetchDtlList.get(0),"deptid"));//部门
				memo = getMapValueToString(trFetchDtlList.get(0),"dtlmemo");//与细目备注一致
				backwhyid = stringToLong(getMapValueToString(trFetchDtlList.get(0),"backwhyid"));//退货原因
			}
			// The optional columns and their values are appended in the same order, so both lists
			// must stay aligned. For example, with deptid 5, no memo and backwhyid 3, the SQL ends
			// with memo,sabackdeptid,backwhyid and :dtlmemo,'5','3'.
			String sql = "insert into wms_st_rg_dtl\n" + 
					"  (rgdtlid,\n" + 
					"   redtlid,\n" + 
					"   rgid,\n" + 
					"   storageid,\n" + 
					"   goodsid,\n" + 
					"   goodsdtlid,\n" + 
					"   batchid,\n" + 
					"   lotid,\n" + 
					"   posid,\n" + 
					"   goodsstatusid,\n" + 
					"   wholeqty,\n" + 
					"   scatterqty,\n" + 
					"   goodsqty,\n" + 
					"   unitprice,\n" + 
					"   realprice,\n" + 
					"   transtep,\n" + 
					"   importrepflag,\n" + 
					"   registeflag,\n" + 
					"   genquchkflag,\n" + 
					"   sucondtlid,\n" + 
					"   supplyerid,\n" + 
					"   fetchdtlid,\n" + 
					"   salerid,\n" + 
					"   limitid,\n" + 
					"   limitcustomersetid,\n" + 
					"   bannedcustomerid,\n" + 
					"   bannedcustomersetid,\n" + 
					"   memo\n" +(ObjectHelper.isNULL(deptid)?"":",sabackdeptid\n") +
					(ObjectHelper.isNULL(memo)?"":",sabackmemo\n") +(ObjectHelper.isNULL(backwhyid)?"":",backwhyid\n") +
					")\n" + 
					"values\n" + 
					"  ("+rgdtlid+",\n" + 
					"   "+lorderdtlid+",\n" + 
					"   "+rgid+",\n" + 
					"   "+storageid+",\n" + 
					"   "+goodsid+",\n" + 
					"   "+goodsdtlid+",\n" + 
					"   "+bactchid+",\n" + 
					"   "+lotid+",\n" + 
					"   "+posid+",\n" + 
					"   "+goodsstatusid+",\n" + 
					"   "+wholeqty+",\n" + 
					"   "+scatterqty+",\n" + 
					"   "+realrecvqty+",\n" + 
					"   "+unitprice+",\n" + 
					"   "+realprice+",\n" + 
					"   :transtemp,\n" + 
					"   decode(nvl(:impregno, 'XXX'), 'XXX', 0, 1),\n" + 
					"   "+registeflag+",\n" + 
					"   0,\n" + 
					"   "+sucondtlid+",\n" + 
					"   "+supplyerid+",\n" + 
					"   "+fetchdtlid+",\n" + 
					"   "+salerid+",\n" + 
					"   "+limitid+",\n" + 
					"   "+limitcustomsetid+",\n" + 
					"   "+bannedcustomerid+",\n" + 
					"   "+bannedcustomersetid+",\n" + 
					"   :dtlmemo"+(ObjectHelper.isNULL(deptid)?"":",'"+deptid+"'\n") +
					(ObjectHelper.isNULL(memo)?"":",:memo\n") +(ObjectHelper.isNULL(backwhyid)?"":",'"+backwhyid+"'\n")+")";
			// Null ids are concatenated into the SQL as the literal null. importrepflag is
			// computed in SQL as 0 when :impregno binds null or XXX, and 1 otherwise.
			Map params = new HashMap();
			params.put("transtemp", String.valueOf(transtemp));
			params.put("impregno", String.valueOf(impregno));
			params.put("dtlmemo", String.valueOf(dtlmemo));
			// :memo is bound only when the SQL above contains that placeholder, which is exactly
			// when memo is present.
			if(!ObjectHelper.isNULL(memo)) {
				params.put("memo", memo);
			}
			getDao().executeUpdate(sql, params);
			
			// Records which interface detail produced which staging detail, with a sequence id and
			// the database time.
			sql = "insert into eot_rgdtl_to_inbackdtl(seqid,rgdtlid,dtlpkid,credate) " + 
					" values(eot_rgdtl_to_inbackdtl_seq.nextval,"+rgdtlid+","+dtlpkid+",sysdate)";
			getDao().executeUpdate(sql);
		}catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException) {
				throw e;
			}
			// Non-EOT failures carry the operation type and lorderid in the message so the failing
			// order can be located.
			throw new EOTException("WMS反馈生成ERP收货细单失败（operationtype="+operationtype+",lorderid="+lorderid+"）"+e.getMessage());
		}
	}

	/**
	 * Writes formal receiving and acceptance headers directly, with no staging step. The receiving
	 * header is usestatus 2 and the acceptance header usestatus 1. rgtype is 1 for type 1 and 0
	 * otherwise. Each detail goes through genRgDtl, and the acceptance document is then confirmed
	 * through confirmImpl4WmsRetNotMerge.
	 */
	private void genSuOrSaRetDatasNotMerge(Map dataMap,Long docpkid,Long lorderid,
			String srcno,Long operationtype, Long sourcecompanyid) throws Exception{
		
		Map erpDataMap = getErpDataMap(operationtype, srcno);
		Long agentid = stringToLong(getMapValueToString(erpDataMap, "agentid"));
		Long storerid = stringToLong(getMapValueToString(erpDataMap, "storerid"));
		Long entryid = stringToLong(getMapValueToString(erpDataMap, "entryid"));
		Long reid = getSeqValue("bms_st_re_doc_seq");
		Long rgid = getSeqValue("bms_st_rg_doc_seq");
		Long rgtype = operationtype.equals(1L)?1L:0L;
		// The same 19-character date handling as the merge path: a present putupdate is cut to its
		// first 19 characters, otherwise the server date is formatted.
		String  rgdate= getMapValueToString(dataMap, "putupdate");
		if(!ObjectHelper.isNULL(rgdate)) {
			rgdate = rgdate.substring(0,19);
		}else {
			rgdate = DateHelper.dateToTimeString(getDao().getServerSysDate());
		}
		if(rgdate.length()>19) {
			rgdate = rgdate.substring(0, 19);
		}
		// The returned name is unused. The call only aborts the method when sourcecompanyid has no
		// name.
		getCompanyname(operationtype, sourcecompanyid);
		
		
		String sql = "insert into bms_st_re_doc\n" + 
				"  (reid,\n" + 
				"   retype,\n" + 
				"   credate,\n" + 
				"   companyid,\n" + 
				"   agentid,\n" + 
				"   storerid,\n" + 
				"   usestatus,\n" + 
				"   entryid,\n" + 
				"   inputmanid,\n" + 
				"   memo)\n" + 
				"values\n" + 
				"  ("+reid+",\n" + 
				"   "+rgtype+",\n" + 
				"   to_date('"+rgdate+"','yyyy-MM-dd HH24:mi:ss'),\n" + 
				"   "+sourcecompanyid+",\n" + 
				"   "+agentid+",\n" + 
				"   "+storerid+",\n" + 
				"   2,\n" + 
				"   "+entryid+",\n" + 
				"   0,\n" + 
				"   '现代物流反馈"+srcno+"生成')";
		getDao().executeUpdate(sql);
		
		sql = "insert into bms_st_rg_doc\n" + 
				"  (rgid,\n" + 
				"   reid,\n" + 
				"   rgtype,\n" + 
				"   credate,\n" + 
				"   companyid,\n" + 
				"   agentid,\n" + 
				"   storerid,\n" + 
				"   usestatus,\n" + 
				"   entryid,\n" + 
				"   lorderid,\n" + 
				"   inputmanid,\n" + 
				"   memo)\n" + 
				"values\n" + 
				"  ("+rgid+",\n" + 
				"   "+reid+",\n" + 
				"   "+rgtype+",\n" + 
				"   to_date('"+rgdate+"','yyyy-MM-dd HH24:mi:ss'),\n" + 
				"   "+sourcecompanyid+",\n" + 
				"   "+agentid+",\n" + 
				"   "+storerid+",\n" + 
				"   1,\n" + 
				"   "+entryid+",\n" + 
				"   "+lorderid+",\n" + 
				"   0,\n" + 
				"   '现代物流反馈"+srcno+"生成')";
		getDao().executeUpdate(sql);
		// Details come from the view. With none, the headers inserted above remain in the
		// transaction and an exception is thrown.
		List<Map> dtlDataList  = getErpDtlListByDocPkId(docpkid);
		if(ObjectHelper.isNULL(dtlDataList)) {
			throw new EOTException("接口表细单数据不能为空（总单docpkid="+docpkid+"）");
		}
		if(!ObjectHelper.isNULL(dtlDataList)) {
			for(int i=0;i<dtlDataList.size();i++) {
				Map dtlMap = dtlDataList.get(i);
				genRgDtl(lorderid, operationtype, reid, rgid, dtlMap);
			}
		}
		CheckDoc checkDoc = (CheckDoc)getDao().findByPK(CheckDoc.class, "rgid", rgid);
		checkDocService.confirmImpl4WmsRetNotMerge(checkDoc, null);
	}

	//wms反馈生成正式的收货验收细单
	private void genRgDtl(Long lorderid,Long operationtype, Long reid, Long rgid,Map dtlMap)throws Exception{
		try {
			Long srcdtlno = stringToLong(getMapValueToString(dtlMap, "srcdtlno"));
			Long storageid = stringToLong(getMapValueToString(dtlMap, "storageid"));//货主仓
			
			Long goodsid = stringToLong(getMapValueToString(dtlMap, "goodsid"));
			String packname = getMapValueToString(dtlMap,"packname");//包装名称
			BigDecimal packsize = new BigDecimal(getMapValueToString(dtlMap,"packsize"));//包装系数
			Long goodsdtlid = getGoodsdtlid(goodsid,packname, packsize);
			BigDecimal goodsqty = BigDecimal.ZERO;//数量（合格数量）
			if(!ObjectHelper.isNULL(getMapValueToString(dtlMap,"goodsqty"))) {
				goodsqty = new BigDecimal(getMapValueToString(dtlMap,"goodsqty"));
			}
			BigDecimal goodsloseqty = BigDecimal.ZERO;//破损数量
			if(!ObjectHelper.isNULL(getMapValueToString(dtlMap,"goodsloseqty"))) {
				goodsloseqty = new BigDecimal(getMapValueToString(dtlMap,"goodsloseqty"));
			}
			BigDecimal realrecvqty = BigDecimal.ZERO;//实收数量
			if(!ObjectHelper.isNULL(getMapValueToString(dtlMap,"realrecvqty"))) {
				realrecvqty = new BigDecimal(getMapValueToString(dtlMap,"realrecvqty"));
			}
			// The same rule as in genWmsRgDtl: qualified plus damaged must equal the real received
			// quantity, with missing values counted as zero.
			if(goodsqty.add(goodsloseqty).compareTo(realrecvqty)!=0) {
				throw new EOTException("ID为"+lorderid+"的物流订单【合格数量】＋【不合格数量】<>【实收数量】");
			}
			BigDecimal orgqty = BigDecimal.ZERO;//应收数量
			if(!ObjectHelper.isNULL(getMapValueToString(dtlMap,"orgqty"))) {
				orgqty = new BigDecimal(getMapValueToString(dtlMap,"orgqty"));
			}
			String dtlmemo = getMapValueToString(dtlMap,"dtlmemo");
			String checkman1 = getMapValueToString(dtlMap,"checkman1");//第一检验
			if(!ObjectHelper.isNULL(checkman1)) {
				dtlmemo +="；第一检验员："+checkman1+"；";
			}
			String checkman2 = getMapValueToString(dtlMap,"checkman2");//第二检验
			if(!ObjectHelper.isNULL(checkman2)) {
				dtlmemo +="；第二检验员："+checkman2+"；";
			}
			Long sucondtlid = null;//订单命令单细单ID
			Long supplyerid = null;//供应商ID
			Long fetchdtlid = null;//销退申请单细目
			Long salerid = null;//客户ID


			BigDecimal unitprice = null;//进价
			BigDecimal realprice = null;//含税进价
			
			Long bactchid = null;//批发标识
			Long limitid = null;//限制购买标识
			Long limitcustomsetid = null;//限制购买客户群标识id
			Long bannedcustomerid = null;//禁售给特定客户标识id
			Long bannedcustomersetid = null;//禁售给特定客户群标识id
			
			if (operationtype.equals(1L)) {// 采购订单收货
				String sql = "select t.sucondtlid,\n" + 
						"       t.storageid,\n" + 
						"       t.supplyerid,\n" + 
						"       t.unitprice,\n" + 
						"       t.limitid,\n" + 
						"       t.limitcustomsetid,\n" + 
						"       t.bannedcustomerid,\n" + 
						"       t.bannedcustomersetid\n" + 
						"  from bms_su_con_dtl t\n" + 
						" where t.sucondtlid ="+srcdtlno;
				List<Map> suconDtlList = getDao().executeSelect(sql);
				if (!ObjectHelper.isNULL(suconDtlList)) {
					sucondtlid = stringToLong(getMapValueToString(suconDtlList.get(0), "sucondtlid"));//订单命令单细单ID
					if(!ObjectHelper.isNULL(getMapValueToString(suconDtlList.get(0),"storageid"))) {
						storageid = stringToLong(getMapValueToString(suconDtlList.get(0),"storageid"));//货主仓
					}
					supplyerid = stringToLong(getMapValueToString(suconDtlList.get(0), "supplyerid"));//供应商ID
					if(!ObjectHelper.isNULL(getMapValueToString(suconDtlList.get(0),"unitprice"))) {
						unitprice = new BigDecimal(getMapValueToString(suconDtlList.get(0),"unitprice"));//进价
						realprice = unitprice;//含税进价
					}
				}
				// For purchases, the expected quantity is subtracted from the contract line's
				// sendqty, with null counted as 0. For example, sendqty 50 and orgqty 20 leave 30,
				// and a null sendqty becomes -20.
				sql = "update bms_su_con_dtl\n" +
						"   set sendqty = nvl(sendqty, 0) - "+orgqty+"\n" + 
						" where sucondtlid = "+srcdtlno;
				getDao().executeUpdate(sql);
			} else if (operationtype.equals(7L)) {// 销退申请单
				String sql = "select a.fetchdtlid, a.sucondtlid, a.unitprice, a.batchid, b.salerid, b.storageid\n" + 
						"  from bms_tr_fetch_dtl a, bms_tr_fetch_doc b\n" + 
						" where a.fetchid = b.fetchid\n" + 
						"   and a.fetchdtlid = "+srcdtlno;
				List<Map> sabackDtlList = getDao().executeSelect(sql);
				if(!ObjectHelper.isNULL(sabackDtlList)) {
					fetchdtlid = stringToLong(getMapValueToString(sabackDtlList.get(0),"fetchdtlid"));//销退申请单id
					sucondtlid = stringToLong(getMapValueToString(sabackDtlList.get(0),"sucondtlid"));//供货单细目
					if(!ObjectHelper.isNULL(getMapValueToString(sabackDtlList.get(0),"storageid"))) {
						storageid = stringToLong(getMapValueToString(sabackDtlList.get(0),"storageid"));//货主仓
					}
					salerid = stringToLong(getMapValueToString(sabackDtlList.get(0),"salerid"));//客户ID
					bactchid = stringToLong(getMapValueToString(sabackDtlList.get(0),"batchid"));//批发标识ID
					if(!ObjectHelper.isNULL(getMapValueToString(sabackDtlList.get(0),"unitprice"))) {
						unitprice = new BigDecimal(getMapValueToString(sabackDtlList.get(0),"unitprice"));//进价
					}
				}
				// The return-application detail is marked usestatus 2 regardless of whether the
				// lookup above found a row.
				sql = "update bms_tr_fetch_dtl t set t.usestatus = 2 where t.fetchdtlid = "+srcdtlno;
				getDao().executeUpdate(sql);
			}
			String transtemp = getMapValueToString(dtlMap,"transtemp");
			String impregno = getMapValueToString(dtlMap,"impregno");
			Long registeflag = stringToLong(getMapValueToString(dtlMap,"registeflag"));
			
			String lotno = getMapValueToString(dtlMap,"lotno");
			String prddate = getMapValueToString(dtlMap,"prddate");
			if(!ObjectHelper.isNULL(prddate) && prddate.length()>19) {
				prddate = prddate.substring(0,19);
			}
			String validdate = getMapValueToString(dtlMap,"validdate");
			if(!ObjectHelper.isNULL(validdate) && validdate.length()>19) {
				validdate = validdate.substring(0,19);
			}
			String approvedocno = getMapValueToString(dtlMap,"approvedocno");
			String checkcode = getMapValueToString(dtlMap,"checkcode");
			Long lotid = getLotid(goodsid, lotno, prddate, validdate,approvedocno,checkcode);
			Long posid = stringToLong(getMapValueToString(dtlMap, "posid"));
			Long goodsstatusid  = stringToLong(getMapValueToString(dtlMap, "goodsstatusid"));
			BigDecimal wholeqty = BigDecimal.ZERO;
			if (!ObjectHelper.isNULL(getMapValue(dtlMap, "wholeqty"))) {
				wholeqty = new BigDecimal(getMapValueToString(dtlMap, "wholeqty"));// 整包装数量
			}
			BigDecimal scatterqty = BigDecimal.ZERO;
			if (!ObjectHelper.isNULL(getMapValue(dtlMap, "scatterqty"))) {
				scatterqty = new BigDecimal(getMapValueToString(dtlMap, "scatterqty"));// 散包装数量
			}
			// The receiving detail id is drawn here and reused as redtlid in the acceptance
			// insert, which links the two rows.
			Long redtlid = getSeqValue("bms_st_re_dtl_seq");
			String sql = "insert into bms_st_re_dtl\n" + 
					"  (redtlid,\n" + 
					"   reid,\n" + 
					"   storageid,\n" + 
					"   goodsid,\n" + 
					"   goodsdtlid,\n" + 
					"   batchid,\n" + 
					"   lotid,\n" + 
					"   posid,\n" + 
					"   goodsstatusid,\n" + 
					"   wholeqty,\n" + 
					"   scatterqty,\n" + 
					"   goodsqty,\n" + 
					"   unitprice,\n" + 
					"   realprice,\n" + 
					"   sucondtlid,\n" + 
					"   supplyerid,\n" + 
					"   fetchdtlid,\n" + 
					"   salerid,\n" + 
					"   limitid,\n" + 
					"   limitcustomersetid,\n" + 
					"   bannedcustomerid,\n" + 
					"   bannedcustomersetid)\n" + 
					"values\n" + 
					"  ("+redtlid+",\n" + 
					"   "+reid+",\n" + 
					"   "+storageid+",\n" + 
					"   "+goodsid+",\n" + 
					"   "+goodsdtlid+",\n" + 
					"   "+bactchid+",\n" + 
					"   "+lotid+",\n" + 
					"   "+posid+",\n" + 
					"   "+goodsstatusid+",\n" + 
					"   "+wholeqty+",\n" + 
					"   "+realrecvqty+",\n" + 
					"   "+goodsqty+",\n" + 
					"   "+unitprice+",\n" + 
					"   "+realprice+",\n" + 
					"   "+sucondtlid+",\n" + 
					"   "+supplyerid+",\n" + 
					"   "+fetchdtlid+",\n" + 
					"   "+salerid+",\n" + 
					"   "+limitid+",\n" + 
					"   "+limitcustomsetid+",\n" + 
					"   "+bannedcustomerid+",\n" + 
					"   "+bannedcustomersetid+")";
			getDao().executeUpdate(sql);
			
			// The acceptance detail id is taken from bms_st_rg_dtl_seq.nextval inside the SQL, so
			// no id is known or returned in Java. The row's goodsqty is realrecvqty.
			sql = "insert into bms_st_rg_dtl\n" + 
					"  (rgdtlid,\n" + 
					"   redtlid,\n" + 
					"   rgid,\n" + 
					"   storageid,\n" + 
					"   goodsid,\n" + 
					"   goodsdtlid,\n" + 
					"   batchid,\n" + 
					"   lotid,\n" + 
					"   posid,\n" + 
					"   goodsstatusid,\n" + 
					"   wholeqty,\n" + 
					"   scatterqty,\n" + 
					"   goodsqty,\n" + 
					"   unitprice,\n" + 
					"   realprice,\n" + 
					"   transtep,\n" + 
					"   importrepflag,\n" + 
					"   registeflag,\n" + 
					"   genquchkflag,\n" + 
					"   sucondtlid,\n" + 
					"   supplyerid,\n" + 
					"   fetchdtlid,\n" + 
					"   salerid,\n" + 
					"   limitid,\n" + 
					"   limitcustomersetid,\n" + 
					"   bannedcustomerid,\n" + 
					"   bannedcustomersetid,\n" + 
					"   memo)\n" + 
					"values\n" + 
					"  (bms_st_rg_dtl_seq.nextval,\n" + 
					"   "+redtlid+",\n" + 
					"   "+rgid+",\n" + 
					"   "+storageid+",\n" + 
					"   "+goodsid+",\n" + 
					"   "+goodsdtlid+",\n" + 
					"   "+bactchid+",\n" + 
					"   "+lotid+",\n" + 
					"   "+posid+",\n" + 
					"   "+goodsstatusid+",\n" + 
					"   "+wholeqty+",\n" + 
					"   "+scatterqty+",\n" + 
					"   "+realrecvqty+",\n" + 
					"   "+unitprice+",\n" + 
					"   "+realprice+",\n" + 
					"   :transtemp,\n" + 
					"   decode(nvl(:impregno, 'XXX'), 'XXX', 0, 1),\n" + 
					"   "+registeflag+",\n" + 
					"   0,\n" + 
					"   "+sucondtlid+",\n" + 
					"   "+supplyerid+",\n" + 
					"   "+fetchdtlid+",\n" + 
					"   "+salerid+",\n" + 
					"   "+limitid+",\n" + 
					"   "+limitcustomsetid+",\n" + 
					"   "+bannedcustomerid+",\n" + 
					"   "+bannedcustomersetid+",\n" + 
					"   :dtlmemo)";
			Map params = new HashMap();
			params.put("transtemp", String.valueOf(transtemp));
			params.put("impregno", String.valueOf(impregno));
			params.put("dtlmemo", String.valueOf(dtlmemo));
			getDao().executeUpdate(sql, params);
		}catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("WMS反馈生成ERP收货细单失败（operationtype="+operationtype+",lorderid="+lorderid+"）"+e.getMessage());
		}
	}

	/**
	 * Finds a lot by goods id and lot number, or creates one, and overwrites its dates, check
	 * number, approval number and factory name. It saves or updates the lot and returns its id.
	 */
	private Long getLotid(Long goodsid, String lotno, String prddate,
			String validdate,String approvedocno, String checkcode) throws Exception {
		//按货品ID和批号查找批号记录，存在则更新，不存在则新建
		try {
			Long lotid = 0l;
			LotNumber lotNumber = null;
			String hql = " from "  + LotNumber.class.getName() + " as o where o.goodsid = :goodsid and o.lotno = :lotno";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			params.put("lotno", lotno);
			List<LotNumber> lotNumberList = getDao().executeHqlSelect(hql, params);
			// When several lots share the goods id and lot number, only the first returned row is
			// updated.
			if (!ObjectHelper.isNULL(lotNumberList)) {
				lotNumber = lotNumberList.get(0);
			} else {
				lotNumber = new LotNumber();
			}
			lotNumber.setGoodsid(goodsid);
			lotNumber.setLotno(lotno);
			lotNumber.setProddate(DateHelper.stringToDate(prddate));
			lotNumber.setInvaliddate(DateHelper.stringToDate(validdate));
			lotNumber.setCheckno(checkcode);
			// ---------- 生产厂商 -------------
			String factoryname = "";
			// Only when the feedback has no approval number are the approval number and factory
			// name taken from the goods record and its factory. Otherwise factoryname is written
			// as an empty string, replacing any stored name.
			if (ObjectHelper.isNULL(approvedocno)) {
				// A goods id with no Goods entity makes goods.getApprovedocno throw. The catch
				// then reports it as a lot matching failure.
				Goods goods = (Goods) getDao().findByPK(Goods.class, "goodsid", goodsid);
				String approvedocnoOfGoods = goods.getApprovedocno();
				if (!ObjectHelper.isNULL(approvedocnoOfGoods)) {
					approvedocno = approvedocnoOfGoods;
				}
				Long factoryid = goods.getFactoryid();
				if (!ObjectHelper.isNULL(factoryid)) {
					Factory factory = (Factory) getDao().findByPK(Factory.class, "factoryid", factoryid);
					factoryname = factory.getFactoryname();
				}
			}
			// ---------- 生产批准文号 -------------
			lotNumber.setApprovedocno(approvedocno);
			// Creation time and input man 0 are reset on every update as well, not only on insert.
			lotNumber.setCredate(getServerDate());
			lotNumber.setInputmanid(0L);
			lotNumber.setFactoryname(factoryname);
			if (!ObjectHelper.isNULL(lotNumberList)) {
				lotNumber.setMemo("由WMS收货反馈更新");
				getDao().update(lotNumber);
			} else {
				lotNumber.setMemo("由WMS收货反馈生成");
				getDao().save(lotNumber);
			}
			// The id is read from the entity after save or update and returned to the caller for
			// the detail row.
			lotid = lotNumber.getLotid();
			return lotid;
		}catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("货品批号对码失败（goodsid="+goodsid+",lotno="+lotno+"）");
		}
	}
	
	/**
	 * Resolves the package detail id for a goods id, package name and package size. It matches
	 * names after trimming spaces. When no package detail exists, it creates one, plus a matching
	 * unit row unless one already exists.
	 */
	private Long getGoodsdtlid(Long goodsid, String packname, BigDecimal packsize) throws Exception {
		//按货品ID、包装名称和包装大小查找包装明细，不存在则新建
		Long goodsdtlid = null;
		try {
			String sql = "select goodsdtlid\n" + 
					"  from pub_goods_detail\n" + 
					" where goodsid = :goodsid\n" + 
					"   and trim(packname) = trim(:packname)\n" + 
					"   and packsize = :packsize";
			Map params = new HashMap();
			params.put("goodsid", goodsid);
			params.put("packname", packname);
			params.put("packsize", packsize);
			List<Map> dataList = getDao().executeSelect(sql, params);
			// When several package rows match, the first row's id is used.
			if (!ObjectHelper.isNULL(dataList)) {
				Map dataMap = dataList.get(0);
				goodsdtlid = stringToLong(getMapValueToString(dataMap, "goodsdtlid"));
			}
			if(ObjectHelper.isNULL(goodsdtlid)) {
				GoodsDetail goodsDetail = new GoodsDetail();
				goodsDetail.setGoodsid(goodsid);
				goodsDetail.setPackname(packname);
				goodsDetail.setPacksize(packsize);
				goodsDetail.setUsestatus(1L);
				// The new package detail must be saved before the unit row is built, because the
				// unit takes goodsDetail.getGoodsdtlid().
				getDao().save(goodsDetail);
				
				sql = "select seqid\n" + 
						"  from pub_goods_unit\n" + 
						" where goodsid = :goodsid\n" + 
						"   and trim(goodsunit) = trim(:packname)\n" + 
						"   and baseunitqty = :packsize";
				params = new HashMap();
				params.put("goodsid", goodsid);
				params.put("packname", packname);
				params.put("packsize", packsize);
				dataList = getDao().executeSelect(sql, params);
				// A unit row is added only if no unit with the same trimmed name and base quantity
				// exists. For example, a new package named box with size 12 gets unit box with
				// base quantity 12, unless that unit is already present.
				if (ObjectHelper.isNULL(dataList)) {
					GoodsUnit goodsUnit = new GoodsUnit();
					goodsUnit.setGoodsid(goodsid);
					goodsUnit.setGoodsdtlid(goodsDetail.getGoodsdtlid());
					goodsUnit.setGoodsunit(packname);
					goodsUnit.setBaseunitqty(packsize);
					goodsUnit.setGoodsdtlflag(1L);
					goodsUnit.setUsestatus(1L);
					getDao().save(goodsUnit);
				}
				goodsdtlid = goodsDetail.getGoodsdtlid();
			}
			return goodsdtlid;
		}catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("货品包装对码失败（goodsid="+goodsid+",packsize="+packsize+"）");
		}
	}
	/**
	 * Returns the first row of the source document header, the purchase contract for type 1 or the
	 * return application for type 7, with agentid, storerid and entryid. A missing document throws
	 * with the source id in the message.
	 */
	private Map getErpDataMap(Long operationtype,String srcno) throws Exception{
		try {
			String sql = "";
			if(operationtype.equals(1L)) {
				sql = "select t.agentid,t.storerid,t.entryid from bms_su_con_doc t where t.suconid="+srcno;
			}else if(operationtype.equals(7L)) {
				sql = "select t.agentid,t.storerid,t.entryid from bms_tr_fetch_doc t where t.fetchid="+srcno;
			}
			List<Map> dataList = getDao().executeSelect(sql);
			if(ObjectHelper.isNULL(dataList)) {
				if(operationtype.equals(1L)) {//采购订单
					throw new EOTException("根据来源单据ID（"+srcno+"）没有获取到采购订单数据");
				}else if(operationtype.equals(7L)) {
					throw new EOTException("根据来源单据ID（"+srcno+"）没有获取到销退申请单数据");
				}
			}
			return dataList.get(0);
		}catch (Exception e) {
	        logger.error(e.getMessage());
	        if(e instanceof EOTException){
	            throw e;
	      }
	        throw new EOTException("获取ERP对应单据失败（operationtype="+operationtype+"，srcno="+srcno+"）");
	    }
	}
	
	/**
	 * Looks up the source company's name from the supplier table for type 1, the customer table
	 * for type 7, and the company table otherwise. A missing or empty name throws, and callers
	 * rely on that as a check.
	 */
	private String getCompanyname(Long operationtype,Long sourcecompanyid) throws Exception{
		
		try {
			String sql = "";
			String companyname = "";
			if(operationtype.equals(1L)) {
				//对应采购订单 供应商名称
				sql = "select supplyname companyname\n" + 
						"  from pub_supplyer\n" + 
						" where supplyid = to_number("+sourcecompanyid+")";
			}else if(operationtype.equals(7L)) {
				//对应销退申请单 客户名称
				sql = "select customname companyname\n" + 
						"  from pub_customer\n" + 
						" where customid = to_number("+sourcecompanyid+")";
			}else {
				sql = "select companyname from pub_company where companyid = to_number("+sourcecompanyid+")";
			}
			List<Map> companyList = getDao().executeSelect(sql);
			if (!ObjectHelper.isNULL(companyList)) {
				Map companyMap = companyList.get(0);
				companyname = getMapValueToString(companyMap, "companyname");
			}
			if(ObjectHelper.isNULL(companyname)) {
				throw new EOTException("根据来源单位ID（"+sourcecompanyid+"）没有获取到对应的单位名称");
			}
			return companyname;
		}catch (Exception e) {
			e.printStackTrace();
	        logger.error(e.getMessage());
	        if(e instanceof EOTException){
	            throw e;
	      }
	        throw new EOTException("单位名称对码失败");
	    }
	}
	/**
	 * Marks the header dealflag 2 and stores the error text in message. It then writes an
	 * interface log entry through insertEOTInfLogByJDBC. Failures inside the handler are only
	 * logged, so it never throws.
	 */
	@Override
	public void exceptionHandler(Map dataMap,String errorMsg) {
		Long docpkid = stringToLong(getMapValueToString(dataMap,"docpkid"));
		try {
			Long operationtype = stringToLong(getMapValueToString(dataMap,"operationtype"));
			Long goodsownerid = stringToLong(getMapValueToString(dataMap,"goodsownerid"));
			// dealflag 2 still passes read's filter, so a failed header is retried on later runs
			// until feedback sets it to 1.
			String sql = "update eot_inback_doc_inf t set t.dealflag=2,t.dealdate=sysdate,t.message =:message where t.docpkid = "+docpkid;
			Map params = new HashMap();
			params.put("message", String.valueOf(errorMsg));
			getDao().executeUpdate(sql, params);
			insertEOTInfLogByJDBC(goodsownerid,0L,operationtype,docpkid,null, errorMsg, null,1L,null,null);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}
	/**
	 * Copies the header and its details into the backup tables, then deletes the details followed
	 * by the header. Errors are only logged, not thrown. A docpkid that Long.valueOf cannot parse
	 * throws before the try block.
	 */
	@Override
	public void backup(Map dataMap) {
		Long docpkid = Long.valueOf(getMapValueToString(dataMap,"docpkid"));
		try {
			String sql = "insert into eot_inback_doc_inf_backup\n" + 
					"  (docpkid,\n" + 
					"   goodsownerid,\n" + 
					"   lorderid,\n" + 
					"   srcno,\n" + 
					"   operationtype,\n" + 
					"   opstatus,\n" + 
					"   arrivedate,\n" + 
					"   putupdate,\n" + 
					"   sourcecompanyid,\n" + 
					"   companystyle,\n" + 
					"   supplyname,\n" + 
					"   dtllines,\n" + 
					"   memo,\n" + 
					"   dealflag,\n" + 
					"   dealdate,\n" + 
					"   message)\n" + 
					"  select a.docpkid,\n" + 
					"         a.goodsownerid,\n" + 
					"         a.lorderid,\n" + 
					"         a.srcno,\n" + 
					"         a.operationtype,\n" + 
					"         a.opstatus,\n" + 
					"         a.arrivedate,\n" + 
					"         a.putupdate,\n" + 
					"         a.sourcecompanyid,\n" + 
					"         a.companystyle,\n" + 
					"         a.supplyname,\n" + 
					"         a.dtllines,\n" + 
					"         a.memo,\n" + 
					"         a.dealflag,\n" + 
					"         a.dealdate,\n" + 
					"         a.message\n" + 
					"    from eot_inback_doc_inf a\n" + 
					"   where a.docpkid = "+docpkid;
			getDao().executeUpdate(sql);
			
			sql = "insert into eot_inback_dtl_inf_backup\n" + 
					"  (dtlpkid,\n" + 
					"   docpkid,\n" + 
					"   lorderdtlid,\n" + 
					"   srcdtlno,\n" + 
					"   goodsid,\n" + 
					"   storageid,\n" + 
					"   goodsname,\n" + 
					"   packname,\n" + 
					"   packsize,\n" + 
					"   packunit,\n" + 
					"   batchno,\n" + 
					"   lotno,\n" + 
					"   prddate,\n" + 
					"   validdate,\n" + 
					"   approvedocno,\n" + 
					"   goodstype,\n" + 
					"   prodarea,\n" + 
					"   factname,\n" + 
					"   goodsstatusid,\n" + 
					"   quanstatus,\n" + 
					"   tradepack,\n" + 
					"   realrecvqty,\n" + 
					"   dtlmemo,\n" + 
					"   medchkrptno,\n" + 
					"   checkdate,\n" + 
					"   transtemp,\n" + 
					"   importrepflag,\n" + 
					"   passgateflag,\n" + 
					"   registeflag,\n" + 
					"   medcheckflag,\n" + 
					"   eligibilityflag,\n" + 
					"   impregno,\n" + 
					"   rptno,\n" + 
					"   backwhyid,\n" + 
					"   checkman1,\n" + 
					"   checkman2,\n" + 
					"   checkcode,\n" + 
					"   registno,\n" + 
					"   sectionid)\n" + 
					"  select a.dtlpkid,\n" + 
					"         a.docpkid,\n" + 
					"         a.lorderdtlid,\n" + 
					"         a.srcdtlno,\n" + 
					"         a.goodsid,\n" + 
					"         a.storageid,\n" + 
					"         a.goodsname,\n" + 
					"         a.packname,\n" + 
					"         a.packsize,\n" + 
					"         a.packunit,\n" + 
					"         a.batchno,\n" + 
					"         a.lotno,\n" + 
					"         a.prddate,\n" + 
					"         a.validdate,\n" + 
					"         a.approvedocno,\n" + 
					"         a.goodstype,\n" + 
					"         a.prodarea,\n" + 
					"         a.factname,\n" + 
					"         a.goodsstatusid,\n" + 
					"         a.quanstatus,\n" + 
					"         a.tradepack,\n" + 
					"         a.realrecvqty,\n" + 
					"         a.dtlmemo,\n" + 
					"         a.medchkrptno,\n" + 
					"         a.checkdate,\n" + 
					"         a.transtemp,\n" + 
					"         a.importrepflag,\n" + 
					"         a.passgateflag,\n" + 
					"         a.registeflag,\n" + 
					"         a.medcheckflag,\n" + 
					"         a.eligibilityflag,\n" + 
					"         a.impregno,\n" + 
					"         a.rptno,\n" + 
					"         a.backwhyid,\n" + 
					"         a.checkman1,\n" + 
					"         a.checkman2,\n" + 
					"         a.checkcode,\n" + 
					"         a.registno,\n" + 
					"         a.sectionid\n" + 
					"    from eot_inback_dtl_inf a\n" + 
					"   where a.docpkid ="+docpkid;
			getDao().executeUpdate(sql);
			
			// The deletes run only after both copies succeed. A failed copy jumps to the catch, so
			// the interface rows stay in place.
			sql = "delete from eot_inback_dtl_inf t where t.docpkid ="+docpkid;
			getDao().executeUpdate(sql);
			
			sql = "delete from eot_inback_doc_inf t where t.docpkid ="+docpkid;
			getDao().executeUpdate(sql);
		}catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
		}
	}

	/**
	 * Reads details from the base interface table with an explicit column list for notNullCheck.
	 * It returns null instead of an empty list when the header has no details.
	 */
	private List<Map> getDtlListByDocPkId(Long docpkid) throws Exception{
		List<Map> dtlList = new ArrayList();
		try {
			String sql = "select a.dtlpkid,\n" + 
					"       a.docpkid,\n" + 
					"       a.lorderdtlid,\n" + 
					"       a.srcdtlno,\n" + 
					"       a.goodsid,\n" + 
					"       a.storageid,\n" + 
					"       a.goodsname,\n" + 
					"       a.packname,\n" + 
					"       a.packsize,\n" + 
					"       a.packunit,\n" + 
					"       a.batchno,\n" + 
					"       a.lotno,\n" + 
					"       a.prddate,\n" + 
					"       a.validdate,\n" + 
					"       a.approvedocno,\n" + 
					"       a.goodstype,\n" + 
					"       a.prodarea,\n" + 
					"       a.factname,\n" + 
					"       a.goodsstatusid,\n" + 
					"       a.quanstatus,\n" + 
					"       a.tradepack,\n" + 
					"       a.realrecvqty,\n" + 
					"       a.dtlmemo,\n" + 
					"       a.medchkrptno,\n" + 
					"       a.checkdate,\n" + 
					"       a.transtemp,\n" + 
					"       a.importrepflag,\n" + 
					"       a.passgateflag,\n" + 
					"       a.registeflag,\n" + 
					"       a.medcheckflag,\n" + 
					"       a.eligibilityflag,\n" + 
					"       a.impregno,\n" + 
					"       a.rptno,\n" + 
					"       a.backwhyid,\n" + 
					"       a.checkman1,\n" + 
					"       a.checkman2,\n" + 
					"       a.registno,\n" + 
					"       a.sectionid\n" + 
					"  from eot_inback_dtl_inf a\n" + 
					" where a.docpkid = "+docpkid;
			dtlList = getDao().executeSelect(sql);
			if(ObjectHelper.isNULL(dtlList)) {
				return null;
			}
			return dtlList;
		}catch(Exception e) {
			e.printStackTrace();
	      logger.error(e.getMessage());
	        if(e instanceof EOTException){
	            throw e;
	      }
	        throw new EOTException("从接口表获取入库反馈细单信息失败："+e.getMessage());
	    }
	}
	/**
	 * Marks the header as processed with dealflag 1 and a fixed success message. read's filter
	 * then excludes it from every later read.
	 */
	@Override
	public void feedback(Map dataMap) throws Exception {
		Long docpkid = Long.valueOf(getMapValueToString(dataMap,"docpkid"));
		try {
			String sql = "update eot_inback_doc_inf t set t.dealflag=1,t.dealdate=sysdate,t.message ='ERP处理成功' where t.docpkid =:docpkid";
			Map params = new HashMap();
			params.put("docpkid", docpkid);
			getDao().executeUpdate(sql, params);
		}catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());
			if(e instanceof EOTException) {
				throw e;
			}
			throw new EOTException("ERP回填处理结果（docpkid="+docpkid+"）失败："+e.getMessage());
		}
	}
	/**
	 * Runs the inherited execute cycle once and rethrows any failure after printing it.
	 */
	public void testExecute() throws Exception {
		try {
			execute();
			return;
		}catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}
	/**
	 * Locks the header row with FOR UPDATE SKIP LOCKED and returns it. If another transaction
	 * already holds the lock, or the row is gone, the query returns nothing and the method returns
	 * null, so that header can be skipped rather than waited on.
	 */
	@Override
	public Map lockData(Map dataMap) throws Exception{
		
		Long docpkid = stringToLong(getMapValueToString(dataMap, "docpkid"));
		String sql = "select * from eot_inback_doc_inf t where t.docpkid="+docpkid+" for update skip locked";
		List<Map> dataList = getDao().executeSelect(sql);
		if(!ObjectHelper.isNULL(dataList)) {
			return dataList.get(0);
		}
		return null;
	}
}
