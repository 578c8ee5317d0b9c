/*
 * Allocates storage positions (货位) for an incoming goods quantity and records where each part
 * goes. newfix first selects storage-rule sections that match the goods' status, pick rate and
 * class, then walks each section, calling fixSthousePos until the wanted quantity reaches zero.
 * For each section, occupancy per position is rebuilt from four sources: stock list, receive temp,
 * adjust temp and prepare-in. Positions are then tried first where the same lot already lies, then
 * in sortno order. Each accepted slice is checked by allocOnerow, added as a result, optionally
 * saved as a ReceiveGoodsTmp row, and written back to the StPos occupancy counters.
 */
package com.meldavan.scm.busi.in.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.busi.in.dao.FixposDao;
import com.meldavan.scm.pub.base.goods.domain.GoodsDetail;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.service.ErpService;
import com.meldavan.scm.pub.util.info.FixGoodsInfo;
import com.meldavan.scm.pub.util.info.FixPosResultInfo;
import com.meldavan.scm.pub.util.info.StQtyInfo;
import com.meldavan.scm.st.io.domain.IORecord;
import com.meldavan.scm.st.io.domain.IORecordDetail;
import com.meldavan.scm.tr.base.goodspostype.domain.GoodsPosType;
import com.meldavan.scm.tr.base.postype.domain.PosType;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.meldavan.scm.tr.base.storerule.domain.StoreRule;
import com.meldavan.scm.tr.base.storerule.domain.StoreRuleDtl;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLst;
import com.meldavan.scm.tr.order.adjusttmp.domain.AdjustTmp;
import com.meldavan.scm.tr.order.receivegoodstmp.domain.ReceiveGoodsTmp;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/*
 * 分区分配
 */
@Service("fixposService")
@Transactional
public class FixposService extends ErpService{
    Logger logger = Logger.getLogger(FixposService.class);
    /**
     * Injected through setDao with the "fixposDao" qualifier; every FixposDao-specific query casts
     * this field, so it must hold a FixposDao.
     */
    private EOTDao dao;
    
	@Override
	public EOTDao getDao(){
		return dao;
	}
    public List<FixPosResultInfo> newfix(FixGoodsInfo fg,String flag)  throws Exception{
    	//flag="2": 只按整单一个货位分配,不生成过度表
    	boolean checkpercent=true;
    	boolean gentmp=true; //是否生成过度表
    	boolean oneposflag=false;//只要满一个货位,
		// Default mode offers only positions whose persisted existspercent (null read as 0) is
		// below 100, and it writes temp records.
		String wheres="nvl(model.existspercent,0)<100";
    	// Flag "2" drops the fullness filter and the temp records, and sets oneposflag so that a
    	// position is accepted only when it takes the whole remaining quantity. checkpercent is
    	// true in both modes.
    	if("2".equals(flag)){
    		checkpercent=true;
    		oneposflag=true;
        	wheres="";
        	gentmp=false;
    	}
    	
    	// Sections are tried in the order the DAO returns the rule details; the first section that
    	// absorbs the rest ends the loop.
    	List<StoreRuleDtl> dmsthouses=getCanFixSection(fg) ;
		if(dmsthouses==null ||dmsthouses.size()==0){
			throw new EOTException(	"\u6ca1\u6709\u627e\u5230\u53ef\u914d\u8d27\u533a,\u8bf7\u68c0\u67e5\u5b58\u50a8\u5c5e\u6027\u6216\u8005\u7b56\u7565\u914d\u7f6e\u4fe1\u606f");
			
		}
		
		List<FixPosResultInfo> dmresult=new ArrayList<FixPosResultInfo>();
		
		// wantqty is threaded through fixSthousePos, which returns what is still unplaced.
		// Example: want 100, first section places 60 and returns 40, second places 40 and returns
		// 0, so the loop breaks.
		BigDecimal wantqty=fg.getGoodsqty();
		for(int r=0;r<dmsthouses.size();r++){
			StoreRuleDtl storeRuleDtl=dmsthouses.get(r);
			Long sthouseid=storeRuleDtl.getSthouseid();
			wantqty=fixSthousePos(fg, sthouseid, wheres,wantqty,dmresult,checkpercent,gentmp,oneposflag);
			if(wantqty.compareTo(BigDecimal.ZERO)<=0)
				break;//完成
		}
		// A positive remainder here means every candidate section was exhausted; the remainder is
		// appended to the exception message.
		if(wantqty.compareTo(BigDecimal.ZERO)>0){
			throw new EOTException(	"\u627e\u8d27\u4f4d\u5931\u8d25\uff0c\u57fa\u672c\u5355\u4f4d\u6570\u91cf\u5dee"+wantqty);
		}
		// Marks the request as fully allocated for the caller.
		fg.setGoodsqty(BigDecimal.ZERO);
		return dmresult;
    }
    
    //1.找出所有能用的，上架策略 
    private List<StoreRuleDtl> getCanFixSection(FixGoodsInfo fg) throws Exception{
    	// The physical store id comes from fg's storage when it has a positive id. Otherwise it is
    	// reached through the IO detail's inout record and that record's storage. storerid stays
    	// -1 only if neither path assigns it.
    	Storage storage=fg.getStorage();
    	Long storerid=-1l;
    	if(storage!=null  && storage.getStorageid()>0l){
    		storage=(Storage)getDao().findByPK(Storage.class, "storageid",storage.getStorageid() );
    		storerid=storage.getPhystoreid();
    	}else{
			IORecordDetail iodtl=fg.getIodtl();
			Long inoutid=iodtl.getInoutid();
			IORecord ioRecord=(IORecord)getDao().findByPK(IORecord.class, "inoutid",inoutid);
			Long storageid=ioRecord.getStorageid();
            storage=(Storage)getDao().findByPK(Storage.class, "storageid",storageid);
            storerid=storage.getPhystoreid();
    	}
		
		//找出所有能用的，上架策略
		Long storelevel=fg.getStorelevel();
		// Candidate rules are fetched by store level and physical store; an empty result throws
		// before any matching is done.
		List<StoreRule> storeRules=((FixposDao)dao).findStoreRule(storelevel,storerid );
		if(storeRules==null || storeRules.size()<1){
			throw new EOTException(	"\u6ca1\u6709\u627e\u5230\u6b63\u786e\u7684\u5b58\u50a8\u7b56\u7565");
		}
		
		StringBuilder sb=new StringBuilder();
		for(int i=0;i<storeRules.size();i++){
			StoreRule storeRule=storeRules.get(i);
			// A rule qualifies only if fg.in reports a match on all three of its id sets: goods
			// status, pick rate and goods class. Any miss skips the rule.
			boolean existsGoodsstatus_idset=fg.in(fg.goodsinfo.getGoodsStatus().getGoodsstatusid().toString()
					, storeRule.getGoodsstatus_idset());
			if(existsGoodsstatus_idset==false)
				continue;
			boolean existsPickrate_idset=fg.in(fg.getPickrate().toString(),storeRule.getPickrate_idset() );
			if(existsPickrate_idset==false)
				continue;
			boolean existsClass_idset=fg.in(fg.goodsinfo.getGoodsclass().toString(), storeRule.getClass_idset())  ;
			if(existsClass_idset==false)
				continue;
			
			// Qualifying rule ids are joined as a comma-separated list, e.g. "3,7,12", which is
			// passed whole to findStoreRuleDtl.
			if(existsGoodsstatus_idset && existsPickrate_idset && existsClass_idset){
				Long ruleid=storeRule.getRuleid();
				if(sb.length()>0)
					sb.append(",");
				sb.append(ruleid);
			}
			
				
		}
		if(sb.length()==0){
			throw new EOTException(	"\u6ca1\u6709\u627e\u5230\u53ef\u914d\u8d27\u533a,\u8bf7\u68c0\u67e5\u5b58\u50a8\u5c5e\u6027\u6216\u8005\u7b56\u7565\u914d\u7f6e\u4fe1\u606f");
		}
			
		// The returned details may be empty; newfix checks for that and throws.
		List<StoreRuleDtl> StoreRuleDtls=((FixposDao)dao).findStoreRuleDtl(sb.toString());
		return StoreRuleDtls;
	}
    
    
    
    
    //1.得出区库下所有货位,具体属性eg:对应度,卫生
    //2.同批号,货位优先配前次货位
    //3.再按货位排序,寻找合适货位
    private BigDecimal fixSthousePos(FixGoodsInfo fg,Long sthouseid,String wheres,BigDecimal wantqty,
    		List<FixPosResultInfo> dmresult,boolean checkpercent,boolean gentmp,boolean oneposflag)  throws Exception{
    	// A zero request places nothing and lets the caller move on.
    	if(wantqty.compareTo(BigDecimal.ZERO)==0)
    		return BigDecimal.ZERO;
    	String sql="select * from bms_st_storehouse where sthouseid= "+sthouseid;
    	dao.executeSelect(sql);
		
    	Long goodsid=fg.getGoodsinfo().getGoods().getGoodsid();
		
    	// posmap holds one Posinfo per position id with the goods, lots and summed percent already
    	// committed in this section. It is built fresh on every call, so it never carries over
    	// between sections.
    	HashMap<Long, Posinfo> posmap   =new HashMap<Long,Posinfo>();
    	
    	// 分区下所有货位
    	queryStqtylist(posmap, "stSection.sthouseid="+sthouseid);
    	// Each query adds to the same posmap, so a position's percent is the sum of stock, pending
    	// receipts, pending adjustments and prepare-in quantities.
    	queryRecvgoodsdtltmp(posmap, "stSection.sthouseid="+sthouseid);
		queryAdjtmp(posmap, "stSection.sthouseid="+sthouseid);
		queryPrepareIn(posmap, "stSection.sthouseid="+sthouseid);
    	List<StPos> dmpos =null;
		
		GoodsDetail goodsDetail=fg.getGoodsinfo().getGoodsDetail();
		BigDecimal packsize=goodsDetail.getPacksize();//托盘箱容量
		//先查本货位
		Long lotid=fg.getGoodsinfo().getLotNumber().getLotid(); //批次
    	// getCurrentposid looks for a position in this section already holding the same lot. It
    	// tries the stock list first, then receive temp, then adjust temp, and takes the lowest
    	// sortno.
    	Long posid=getCurrentposid(goodsid,lotid ,sthouseid);
    	if(posid!=null){
			String poswheres=wheres;
    		if(poswheres.length()>0)
    			poswheres+=" and ";
    		poswheres+=" model.posid="+posid;
    		// The lot's position gets a query of its own with the mode filter applied, so a full
    		// position drops out here in default mode.
    		dmpos = createDmpos(fg,sthouseid, posmap, poswheres);
    		if(dmpos !=null){
    		   for(StPos stPos : dmpos){
			    	Posinfo posinfo=posmap.get(posid);
					BigDecimal thisqty=allocOnerow(fg,stPos, posinfo, wantqty, packsize,checkpercent,oneposflag );
					if(thisqty.compareTo(BigDecimal.ZERO)>0){
						posid=stPos.getPosid();
						// divide(BigDecimal, int) takes a rounding mode, not a scale: 0 is
						// ROUND_UP at the scale of thisqty.
						BigDecimal packqty=thisqty.divide(packsize,0);
						addResult(fg, dmresult, stPos, thisqty, packqty,gentmp);
						wantqty=wantqty.subtract(thisqty);
						if(wantqty.compareTo(BigDecimal.ZERO)<=0)
							return wantqty;
							
					}
				}
    		}
    	}
		
		 //没有全部分配,继续找  
		
    	while(true){
    		// The scan resumes after the sortno of the last position already returned. After the
    		// lot-position step, that means it starts just past that position.
    		Long currentsortno=0l;
    		if(dmpos !=null && dmpos.size()>0){
    			int lastrow=dmpos.size()-1;
    			StPos stPos=dmpos.get(lastrow);
    			currentsortno=stPos.getSortno();
    		}
    		String poswheres=wheres;
    		if(poswheres.length()>0)
    			poswheres+=" and ";
    		poswheres+=" sortno > "+currentsortno;
    		dmpos = createDmpos(fg,sthouseid, posmap, poswheres);
    		// The query returns positions in sortno order, and one loop pass tries them all. The
    		// next iteration asks for sortno beyond the last one, gets nothing, and returns the
    		// remainder to newfix.
    		if(dmpos == null || dmpos.size()==0){
    			
    			return wantqty; //没有货位,下一个库位去
    		}
    		
    		for(int i=0;i<dmpos.size();i++){
    			StPos stPos=dmpos.get(i);
    			posid=stPos.getPosid();
    			Posinfo posinfo=posmap.get(posid);
    			BigDecimal thisqty=allocOnerow(fg,stPos, posinfo, wantqty, packsize,checkpercent,oneposflag );
    			if(thisqty.compareTo(BigDecimal.ZERO)>0){
    				// Here the mode argument 6 is ROUND_HALF_EVEN at thisqty's scale, giving the
    				// pack count stored on the result.
    				BigDecimal packqty=thisqty.divide(packsize,6);
    				addResult(fg, dmresult, stPos, thisqty, packqty,gentmp);
    				wantqty=wantqty.subtract(thisqty);
    				if(wantqty.compareTo(BigDecimal.ZERO)<=0)
    					return wantqty;
    					
    			}
    		} 
    	}

    	
    }
    //	1.保存result
    // 2.更新货位
    private void addResult(FixGoodsInfo fg,List<FixPosResultInfo> result,StPos stpos,BigDecimal thisqty,BigDecimal packqty,boolean gentmprecord) throws Exception{
    	// The result carries the goods detail, lot and status from fg plus this slice's quantity,
    	// position and pack count.
    	FixPosResultInfo fixPosResultInfo=new FixPosResultInfo();
		fixPosResultInfo.setGoodsDetail(fg.getGoodsinfo().getGoodsDetail());
		fixPosResultInfo.setLotNumber(fg.getGoodsinfo().getLotNumber());
		fixPosResultInfo.setGoodsStatus(fg.getGoodsinfo().getGoodsStatus());
		fixPosResultInfo.setDtlgoodsqty(thisqty);
		fixPosResultInfo.setPos(stpos);
		fixPosResultInfo.setPackqty(packqty);   
		if(gentmprecord){
    	  ReceiveGoodsTmp receiveGoodsTmp=genTmpRecords(fg, thisqty, stpos);
    	  fixPosResultInfo.setReceiveGoodsTmp(receiveGoodsTmp);
		}
    	result.add(fixPosResultInfo);
    	// Persists the StPos counters that allocOnerow has just raised, so later queries filtering
    	// on existspercent see the new occupancy.
    	update(stpos);
	}
    
    // 生成过度表记录
    private ReceiveGoodsTmp  genTmpRecords(FixGoodsInfo fg,BigDecimal goodsqty,StPos stPos)  throws Exception{
    	 // The saved row is one of the sources read by queryRecvgoodsdtltmp and getCurrentposid.
    	 // Later allocations therefore count it as occupancy and as the lot's current position.
    	 ReceiveGoodsTmp receiveGoodsTmp=new ReceiveGoodsTmp();
				receiveGoodsTmp.setGoods(fg.getGoodsinfo().getGoods());
				receiveGoodsTmp.setGoodsDetail(fg.getGoodsinfo().getGoodsDetail());
				receiveGoodsTmp.setLotNumber(fg.getGoodsinfo().getLotNumber());
				receiveGoodsTmp.setGoodsStatus(fg.getGoodsinfo().getGoodsStatus());
				receiveGoodsTmp.setSthouse(fg.getSthouse());
				receiveGoodsTmp.setStPos(stPos);
				receiveGoodsTmp.setGoodsqty(goodsqty);
				receiveGoodsTmp.setRgiodtl(fg.getIodtl());
			  save(receiveGoodsTmp);	
			  return receiveGoodsTmp;
    }
    
    //找一颗货位中 一个货品货位上架,
    //上架数量小于0.000001,不能分配,
    public BigDecimal allocOnerow(FixGoodsInfo fg,StPos stPos,Posinfo posinfo,BigDecimal wantqty,BigDecimal packsize,boolean checkpercent,boolean oneposflag) throws Exception{
    	// Returns the quantity this position accepts, or zero to move on. A position with no type
    	// id throws instead.
    	Long goodsdtlid=fg.getGoodsinfo().getGoodsDetail().getGoodsdtlid();    	
		Long posid=stPos.getPosid();
		Long postypeid=stPos.getPostypeid();
		if(postypeid==null)
			throw new EOTException(	"\u8d27\u4f4dID"+posid+"\u5bf9\u5e94\u8d27\u4f4d\u7c7b\u578b\u4e3a\u7a7a\uff01");
		Long lotnum=stPos.getLotnum();
		Long goodsnum=stPos.getGoodsnum();
		Long lotid=fg.getGoodsinfo().getLotNumber().getLotid();
		Long goodsid=fg.getGoodsinfo().getGoods().getGoodsid();
		// A position with no recorded occupancy gets an empty Posinfo. It is not put into posmap,
		// so its updated counts stay only on stPos.
		if(posinfo==null)
			posinfo=new Posinfo(posid);
		// The counts are projected as if this goods and lot were added: each is bumped by one when
		// not yet present. Example: lotnum 2 with one other lot of this goods already there gives
		// 2, which passes the check.
		int existslotnum=posinfo.lotcount(goodsid);
		if(!posinfo.lotidmap.containsKey(lotid))
			existslotnum++;
		int existsgoodsnum=posinfo.goodscount();
		if(!posinfo.goodsidmap.containsKey(goodsid))
			existsgoodsnum++;
		
		// The position is rejected when the projected lot or goods count would exceed its
		// configured lotnum or goodsnum.
		if(checkpercent && existslotnum-lotnum>0)
			return BigDecimal.ZERO;//找不到
		
		if(checkpercent && existsgoodsnum-goodsnum>0)
			return BigDecimal.ZERO;//找不到
		
		// wantpercent and thispercent only serve the zero check below. A full position
		// (remainpercent 0) is rejected there.
		BigDecimal wantpercent=calcPercent(goodsdtlid, postypeid, wantqty);
		BigDecimal existspercent=stPos.getExistspercent();
		existspercent=(existspercent==null?BigDecimal.ZERO:existspercent);
		BigDecimal remainpercent=new BigDecimal(100).subtract(existspercent);  //剩余百分比		
		BigDecimal thispercent=wantpercent;
		if(wantpercent.compareTo(remainpercent)>0){//不能全部上架
			thispercent=remainpercent;
		}
		
		if(checkpercent && thispercent.compareTo(BigDecimal.ZERO)<=0)
			return BigDecimal.ZERO;
		
		// posmaxqty is the quantity that fills this goods detail at this position type 100%.
		// getPosmaxqty throws when it is missing or not positive.
		BigDecimal posmaxqty=getPosmaxqty(goodsdtlid, postypeid);
		BigDecimal thisqty;
		if(checkpercent){
	    	// Capacity left = posmaxqty × remaining percent ÷ 100, integer part. Example: max 200,
	    	// 40% used, so 60 left gives 120. A want of 150 is rejected, and a want of 100 is
	    	// taken whole, so a position never gets a partial slice here.
	    	thisqty=posmaxqty.multiply(remainpercent);
	    	thisqty=thisqty.divideAndRemainder(new BigDecimal(100))[0];//百分比整除
	    	if(thisqty.compareTo(wantqty)<0)
	    		return BigDecimal.ZERO;//找不到
	    	thisqty=wantqty;
		}else{
			thisqty=wantqty;
		}
		
		// In one-position mode a slice smaller than the full remaining want is refused.
		if(oneposflag && thisqty.compareTo(wantqty)<0){
			return BigDecimal.ZERO;
		}
		// At store level 1, quantities are handled in multiples of packsize; below one pack the
		// position is skipped. Example: want 90, packsize 30 gives 3 packs, so 90 is placed.
		if(fg.getStorelevel().equals(1l)){
			if(thisqty.compareTo(packsize)>=0){
	    		// Mode 0 is ROUND_UP at the scale of thisqty.
	    		BigDecimal packcount=thisqty.divide(packsize,0);
	    		thisqty=packsize.multiply(packcount);
	    		posinfo.addPercent(thisqty, posmaxqty);
	    		posinfo.addGoodsid(goodsid);
	    		posinfo.addLotid(goodsid, lotid);
	    		stPos.setExistsgoodsnum(new Long(posinfo.goodscount()));
	    		stPos.setExistslotsnum(new Long(posinfo.lotcount(goodsid)));
	    		stPos.setExistspercent(posinfo.sumpercent);
	    		return thisqty;
	    	}else{
	    		return BigDecimal.ZERO;//本货位分配0,找下一个货位
	    	}
			
		}else{
			// Other levels accept any slice of at least 0.000001; smaller amounts are treated as
			// nothing placed.
			if(thisqty.compareTo(new BigDecimal("0.000001"))>=0){
				posinfo.addPercent(thisqty, posmaxqty);
	    		posinfo.addGoodsid(goodsid);
	    		posinfo.addLotid(goodsid, lotid);
	    		stPos.setExistsgoodsnum(new Long(posinfo.goodscount()));
	    		stPos.setExistslotsnum(new Long(posinfo.lotcount(goodsid)));
	    		stPos.setExistspercent(posinfo.sumpercent);
	    		return thisqty;
	    	}else{
	    		return BigDecimal.ZERO;//本货位分配0,找下一个货位
	    	}
		}

    }
    
    //查询当前货位，商品-批号 ，对应的sum(百分比)
    private void queryStqtylist(HashMap<Long,Posinfo> posmap,String wheres) throws Exception{

    	// Each stock row adds its goods and lot to the position, plus its quantity as a percent of
    	// that goods-position type's max quantity.
    	List<StQtyInfo> stQtyInfos=((FixposDao)dao).findStQtyLst(wheres);
    	for(int r=0;r<stQtyInfos.size();r++){
				StQtyInfo stQtyInfo=stQtyInfos.get(r);
				Long posid=stQtyInfo.getPosid();
				Long goodsid=stQtyInfo.getGoodsid();
				Long goodsdtlid=stQtyInfo.getGoodsdetailid();
				Long lotid=stQtyInfo.getLotid();
				BigDecimal goodsqty=stQtyInfo.getGoodsqty();
				Long postypeid=stQtyInfo.getPostypeid();
    			
				Posinfo posinfo=posmap.get(posid);
				if(posinfo==null){
					posinfo=new Posinfo(posid);
					posmap.put(posid, posinfo);
				}
				if(!posinfo.goodsidmap.containsKey(goodsid))
					posinfo.addGoodsid(goodsid);
				
				// lotidmap covers all goods at the position, so a lot already recorded under any
				// goods is not added again for this one.
				if(!posinfo.lotidmap.containsKey(lotid))
					posinfo.addLotid(goodsid,lotid);
				
				BigDecimal percent=calcPercent(goodsdtlid,postypeid, goodsqty);
				posinfo.addPercent(percent);
    		}
    }
    
    /**
     * Same accumulation as queryStqtylist, using pending receive temp rows, which include those
     * saved by genTmpRecords.
     */
    private void queryRecvgoodsdtltmp(HashMap<Long,Posinfo> posmap,String wheres) throws Exception{
    	List<StQtyInfo> stQtyInfos=((FixposDao)dao).findRecvgoodsdtltmp(wheres);
    	for(int r=0;r<stQtyInfos.size();r++){
				StQtyInfo stQtyInfo=stQtyInfos.get(r);
				Long posid=stQtyInfo.getPosid();
				Long goodsid=stQtyInfo.getGoodsid();
				Long goodsdtlid=stQtyInfo.getGoodsdetailid();
				Long lotid=stQtyInfo.getLotid();
				Long postypeid=stQtyInfo.getPostypeid();    			
				Posinfo posinfo=posmap.get(posid);
				if(posinfo==null){
					posinfo=new Posinfo(posid);
					posmap.put(posid, posinfo);
				}
				if(!posinfo.goodsidmap.containsKey(goodsid))
					posinfo.addGoodsid(goodsid);
				
				if(!posinfo.lotidmap.containsKey(lotid))
					posinfo.addLotid(goodsid,lotid);				
				BigDecimal percent=calcPercent(goodsdtlid,postypeid, stQtyInfo.getGoodsqty());
				posinfo.addPercent(percent);
    	}    	
    }
    
    /**
     * Same accumulation over adjust temp rows; the DAO's filter decides which position column the
     * condition applies to.
     */
    private void queryAdjtmp(HashMap<Long,Posinfo> posmap,String wheres) throws Exception{
    	List<StQtyInfo> stQtyInfos=((FixposDao)dao).findAdjtmp(wheres);
    	for(int r=0;r<stQtyInfos.size();r++){
				StQtyInfo stQtyInfo=stQtyInfos.get(r);
				Long posid=stQtyInfo.getPosid();
				Long goodsid=stQtyInfo.getGoodsid();
				Long goodsdtlid=stQtyInfo.getGoodsdetailid();
				Long lotid=stQtyInfo.getLotid();
				Long postypeid=stQtyInfo.getPostypeid();    			
				Posinfo posinfo=posmap.get(posid);
				if(posinfo==null){
					posinfo=new Posinfo(posid);
					posmap.put(posid, posinfo);
				}
				if(!posinfo.goodsidmap.containsKey(goodsid))
					posinfo.addGoodsid(goodsid);
				
				if(!posinfo.lotidmap.containsKey(lotid))
					posinfo.addLotid(goodsid,lotid);				
				BigDecimal percent=calcPercent(goodsdtlid,postypeid, stQtyInfo.getGoodsqty());
				posinfo.addPercent(percent);
    	}    	
    }
    
    /**
     * Same accumulation over prepare-in rows. Only fixSthousePos reads this source, not
     * updateOnepospercent.
     */
    private void queryPrepareIn(HashMap<Long,Posinfo> posmap,String wheres) throws Exception{
    	List<StQtyInfo> stQtyInfos=((FixposDao)dao).findPrepareIn(wheres);
    	for(int r=0;r<stQtyInfos.size();r++){
				StQtyInfo stQtyInfo=stQtyInfos.get(r);
				Long posid=stQtyInfo.getPosid();
				Long goodsid=stQtyInfo.getGoodsid();
				Long goodsdtlid=stQtyInfo.getGoodsdetailid();
				Long lotid=stQtyInfo.getLotid();
				Long postypeid=stQtyInfo.getPostypeid();    			
				Posinfo posinfo=posmap.get(posid);
				if(posinfo==null){
					posinfo=new Posinfo(posid);
					posmap.put(posid, posinfo);
				}
				if(!posinfo.goodsidmap.containsKey(goodsid))
					posinfo.addGoodsid(goodsid);
				
				if(!posinfo.lotidmap.containsKey(lotid))
					posinfo.addLotid(goodsid,lotid);				
				BigDecimal percent=calcPercent(goodsdtlid,postypeid, stQtyInfo.getGoodsqty());
				posinfo.addPercent(percent);
    	}    	
    }
    
    //按条件查区库下可用货位,并带上已有货品数、批次数、占用百分比
    private List<StPos> createDmpos(FixGoodsInfo fg,Long sthouseid,HashMap<Long,Posinfo> posmap,String wheres) throws Exception{
    	// An empty filter becomes "1=1" so the parenthesised clause in the HQL stays valid.
    	if(wheres==null || wheres.length()<=0)
    		wheres="1=1";
    	List<StPos> stPoss=new ArrayList<StPos>();
    	// Only positions with usestatus 1 in the given section are returned, ordered by sortno;
    	// fixSthousePos paging depends on that order.
    	String hql="select model From \nStPos as model,\nStSection as stSection\n  "
			+ "where model.sthouseid=stSection.sthouseid\n "
			+ "and stSection.sthouseid=:sthouseid \n " 
			+ "and model.usestatus=1 " 
			+ " and ("+wheres+") order by model.sortno";
    
    	Map params=new HashMap();
    	params.put("sthouseid", sthouseid);
    	stPoss=dao.executeHqlSelect(hql, params);
    	// Positions found in posmap get live counts and percent. Others keep the values stored on
    	// StPos. The lot count here is the largest lot count of any single goods.
    	for(int r=0;r<stPoss.size();r++){
    		StPos stPos = stPoss.get(r);
			Long posid=stPos.getPosid();
			Posinfo posinfo=posmap.get(posid);
			if(posinfo!=null){
				stPos.setExistsgoodsnum(new Long(posinfo.goodscount()));
				stPos.setExistslotsnum(new Long(posinfo.lotcount()));
				stPos.setExistspercent(posinfo.sumpercent);
			}
		}
    	return stPoss;

	}

    /**
     * Returns the first position by sortno that holds this lot, or null if none of the three
     * sources has it. A positive sthouseid limits each search to that section.
     */
    private Long getCurrentposid(Long goodsid,Long lotid,Long sthouseid) throws Exception{
    	
		String hql="select model From StQtyLst as model,\nStPos as stPos,\nStSection as stSection\n" 
				+ "where model.posid=stPos.posid\n" 
				+ "and stPos.sthouseid= stSection.sthouseid\n"
				+ "and model.lotid=:lotid";
		if(sthouseid != null && sthouseid > 0l)
			hql+=" and stSection.sthouseid="+sthouseid+"\n";
		
		hql+=" order by stPos.sortno";
		
		Map params=new HashMap();
		params.put("lotid", lotid );
		List rsultLists=dao.executeHqlSelect(hql, params);
		if(rsultLists != null && rsultLists.size() > 0){
			StQtyLst stQtyLst=(StQtyLst)rsultLists.get(0);
			Long posid=stQtyLst.getPosid();
			return posid;
		}
		
		// Checked only when the stock list has no row for the lot.
		hql="select model From ReceiveGoodsTmp as model,\nStPos as stPos,\nStSection as stSection\n  "
			+ "where model.posid=stPos.posid \n" 
			+ "and stPos.sthouseid= stSection.sthouseid\n"
			+ "and model.lotid=:lotid\n"; 
		if(sthouseid != null && sthouseid > 0l)
			hql+=" and stSection.sthouseid="+sthouseid+"\n";
		
		hql+=" order by stPos.sortno";
		
		params=new HashMap();
		params.put("lotid", lotid );
		rsultLists=dao.executeHqlSelect(hql, params);
		
		if(rsultLists != null && rsultLists.size() > 0){
			ReceiveGoodsTmp receiveGoodsTmp=(ReceiveGoodsTmp)rsultLists.get(0);
			Long posid=receiveGoodsTmp.getPosid();
			return posid;
		}
		
		// Adjust temp rows are matched on their new position id.
		hql="select model From AdjustTmp as model,\nStPos as stPos,\nStSection as stSection\n  "
			+ "where model.newposid=stPos.posid\n "
			+ "and stPos.sthouseid=stSection.sthouseid\n"
			+ "and  model.lotid=:lotid\n";
		
		if(sthouseid != null && sthouseid > 0l)
			hql+=" and stSection.sthouseid="+sthouseid+"\n";
		 	
		hql+=" order by stPos.sortno";
		params=new HashMap();
		params.put("lotid",  lotid );
		rsultLists=dao.executeHqlSelect(hql, params);
		if(rsultLists != null && rsultLists.size() > 0){
			AdjustTmp adjustTmp=(AdjustTmp)rsultLists.get(0);
			Long posid=adjustTmp.getNewposid();
			return posid;
		}
		return null;		

    }
    
    /**
     * Recalculates one position's counters from stock, receive temp and adjust temp. When fg is
     * given, it also adds fg's goods, lot and quantity, then persists the counters.
     */
    public void updateOnepospercent(Long posid,FixGoodsInfo fg) throws Exception {
		// The row is loaded with a lock, so concurrent recalculations of the same position are
		// serialised.
		StPos stPos=(StPos)getDao().findByPKWithLock(StPos.class,"posid", posid);
		PosType posType=stPos.getPosType();
		// A position with no type leaves its counters untouched.
		if(posType==null)
			return;
		Long postypeid=posType.getPostypeid();
		HashMap<Long,Posinfo> posmap   =new HashMap<Long,Posinfo>();
    	queryStqtylist(posmap, "model.posid="+posid);
    	queryRecvgoodsdtltmp(posmap, "model.posid="+posid);
		queryAdjtmp(posmap, "model.newposid="+posid);
		
		Posinfo posinfo=posmap.get(posid);
		if(posinfo==null)
			posinfo=new Posinfo(posid);
		// fg's quantity is converted to a percent of this position type's max, the same way stored
		// rows are.
		if(fg!=null){
			posinfo.addGoodsid(fg.getGoodsinfo().getGoods().getGoodsid());
			posinfo.addLotid(fg.getGoodsinfo().getGoods().getGoodsid(),fg.getGoodsinfo().getLotNumber().getLotid());
			BigDecimal percent=calcPercent(fg.getGoodsinfo().getGoodsDetail().getGoodsdtlid(),postypeid, fg.getGoodsqty());
			posinfo.addPercent(percent);
		}
		int goodscount=posinfo.goodscount();
		// The lot count written is the largest per-goods lot count, matching createDmpos.
		int lotcount=posinfo.lotcount();
		stPos.setExistsgoodsnum(new Long(goodscount));
		stPos.setExistslotsnum(new Long(lotcount));
		stPos.setExistspercent(posinfo.sumpercent);
		update(stPos);
	}
    
    /**
     * Per-position occupancy built from query rows. goodsidmap is used as a set of goods ids,
     * lotidmap as a set of all lot ids, and goodsLotMap keeps each goods' distinct lots.
     */
    static class Posinfo{
    	Long posid=-1l;
    	//货位下所有商品
    	HashMap<Long,Long> goodsidmap   =new HashMap<Long,Long>();
    	HashMap<Long,Long> lotidmap   =new HashMap<Long,Long>();
    	HashMap<Long,Vector> goodsLotMap  =new HashMap<Long,Vector>();

    	
    	/**
    	 * Summed fill percent; 100 means full by the posmaxqty measure.
    	 */
    	BigDecimal sumpercent=BigDecimal.ZERO;
    	public Posinfo(Long posid){
    		this.posid=posid;
    	}
    	public void addPercent(BigDecimal percent){
    		sumpercent=sumpercent.add(percent);
    	}
    	/**
    	 * Converts a quantity to a percent of maxgoodsqty before adding, e.g. 30 of 120 adds 25.
    	 */
    	public void addPercent(BigDecimal goodsqty,BigDecimal maxgoodsqty){
    		BigDecimal percent=FixposService.calcPercent(goodsqty, maxgoodsqty);
    		addPercent(percent);
    	}
    	public void addGoodsid(Long goodsid){
    		goodsidmap.put(goodsid, goodsid);
    	}
    	/**
    	 * Adding a lot twice for the same goods leaves its list unchanged, so lot counts stay
    	 * distinct.
    	 */
    	public void addLotid(Long goodsid,Long lotid){
    		lotidmap.put(lotid, lotid);
    		Vector vector=goodsLotMap.get(goodsid);
    		if(vector==null){
    			vector=new Vector();
    			goodsLotMap.put(goodsid, vector);
    		}
    		if(vector.contains(lotid))
    			return;
    		vector.add(lotid);
    	}
    	int goodscount(){
    		return goodsidmap.size();
    	}
    	/**
    	 * Number of distinct lots of one goods, or 0 when the goods is absent.
    	 */
    	int lotcount(Long goodsid){
    		Vector<Long> lotids=goodsLotMap.get(goodsid);
    		if(lotids==null)
    			return 0;
    		return lotids.size();
    	}
    	//单个货品的最大批次数
    	int lotcount(){
    		// Largest lot count over all goods here; 0 when no goods is recorded.
    		int max=0;
    		Set<Map.Entry<Long, Vector>> entrySet=goodsLotMap.entrySet();
    		for(Map.Entry<Long, Vector> entry: entrySet){
    			if(entry.getValue().size()>max)
    				max=entry.getValue().size();
    		}
    		return max;
    	}
    }
    
    /**
     * A null position type contributes 0 percent.
     */
    private BigDecimal calcPercent(Long goodsdtlid, Long postypeid,BigDecimal goodsqty) throws Exception{
    	if(postypeid==null || postypeid.equals(""))
        	return BigDecimal.ZERO;
    
    	BigDecimal maxgoodsqty=getPosmaxqty(goodsdtlid, postypeid);
		return calcPercent(goodsqty, maxgoodsqty);
    }
    /**
     * Percent = qty ÷ max at scale 10, half-up, times 100. Example: 30 ÷ 120 = 0.25, which gives
     * 25. A null qty counts as 0, and a null max is replaced by a fixed constant.
     */
    static BigDecimal calcPercent(BigDecimal qty,BigDecimal maxgoodsqty ){
    	qty=(qty==null? BigDecimal.ZERO : qty);
    	maxgoodsqty=(maxgoodsqty==null? new BigDecimal("99999") : maxgoodsqty);
		BigDecimal rate=qty.divide(maxgoodsqty,10,BigDecimal.ROUND_HALF_UP);//四舍五入
		rate=rate.multiply(new BigDecimal ("100"));
		return rate;
    }
    
    /**
     * Cache of max quantities keyed by goods detail and position type. It is an instance field, so
     * entries persist across calls on the same service instance.
     */
    HashMap<String, BigDecimal> goodspostypemap=new HashMap<String, BigDecimal>();
    private BigDecimal getPosmaxqty(Long goodsdtlid, Long postypeid) throws Exception{
    	// The key joins both ids with a colon, e.g. "15:4".
    	String key=goodsdtlid+":"+postypeid;
    	BigDecimal posmaxqty=(BigDecimal)goodspostypemap.get(key);
    	if(posmaxqty!=null)
    		return posmaxqty;
    	List<GoodsPosType> goodsPosTypes=((FixposDao)dao).findGoodsPosType(goodsdtlid, postypeid);
    	if(goodsPosTypes!=null && goodsPosTypes.size()>0){
    		GoodsPosType goodsPosType=goodsPosTypes.get(0);
    		BigDecimal goodsqty=goodsPosType.getGoodsqty();
    		posmaxqty=goodsqty;
    		goodsqty=(goodsqty==null? BigDecimal.ZERO : goodsqty);
    		// A null or non-positive configured quantity throws before caching, so only positive
    		// values enter the map.
    		if(goodsqty.compareTo(BigDecimal.ZERO)<=0){
				throw new EOTException(	"\u8d27\u54c1\u660e\u7ec6ID\u3010"+goodsdtlid+"\u3011\u8d27\u4f4d\u7c7b\u578b\u3010"+postypeid+"\u3011\u5728\u8d27\u54c1\u8d27\u4f4d\u5b58\u50a8\u5c5e\u6027\u4e2d\u57fa\u672c\u5355\u4f4d\u6570\u91cf\u4e3a0\uff0c\u8bf7\u4fee\u6539\u540e\u4e0a\u67b6\uff01");
			}			
			goodspostypemap.put(key, posmaxqty);
			return posmaxqty;
		}else{	  		    
			throw new EOTException(	"\u5148\u5b9a\u4e49\u8d27\u54c1\u660e\u7ec6ID\u3010"+goodsdtlid+"\u3011\u8d27\u4f4d\u7c7b\u578b\u3010"+postypeid+"\u3011\u5728\u8d27\u54c1\u8d27\u4f4d\u5b58\u50a8\u5c5e\u6027");
		}   	
    }
    
   
    
	/**
	 * Spring injects the DAO named "fixposDao"; the casts in this class rely on it being a
	 * FixposDao.
	 */
	@Autowired
	@Qualifier("fixposDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
