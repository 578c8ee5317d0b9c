/*
 * When auto-generation is switched on, walks the detail lines of an order document (SuDoc) and
 * creates or refreshes one supply-relationship row (SuGdsres) per line. For each SuDtl it looks up
 * existing rows by supplier, goods, entry and, when present, agent. The first match gets new
 * prices and tax rate through update; otherwise a new row is filled from the line, its goods and
 * the document header, then stored through save. Lookups go through the "directGenSuDao" EOTDao
 * inside a Spring transaction.
 */
package com.meldavan.scm.busi.in.service;

import com.meldavan.platform.richclient.EOTDefObj;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.base.agent.domain.Agent;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.base.entry.domain.Entry;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.sugdsres.domain.SuGdsres;
import com.meldavan.scm.su.order.sudoc.domain.SuDoc;
import com.meldavan.scm.su.order.sudoc.domain.SuDtl;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings("unchecked")
@Service("directGenSuService")
@Transactional
public class DirectGenSuService extends PubService {
	Logger logger = Logger.getLogger(DirectGenSuService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("directGenSuDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	/**
	 * 定单完成自动生成供货关系主文档
	 */
	public void autoGenSuGdsres(Employee userinfo, String autoGenflag, SuDoc sudoc)
			throws Exception {

		String sql = null;
		// Returns without doing anything when autoGenflag is null, empty or "0"; any other value,
		// such as "1", enables generation.
		if(autoGenflag==null||(autoGenflag!=null && (autoGenflag.length()==0||(autoGenflag.length()!=0 && autoGenflag.equals("0")))))
			return;
		if(sudoc==null)
			return;
		sql="select a.sudocid,b.sudocdtlid,a.supplyid,a.entryid,b.goodsid,c.defaultagtflag,b.unitprice,a.agentid,b.costingprice," +
				"paymethod,paylimit,b.taxrate,b.supplyerid from bms_su_doc a,bms_su_dtl b,pub_goods c where a.sudocid=b.sudocid " +
				"and b.goodsid=c.goodsid and a.sudocid=?";
		Long sudocid=sudoc.getSudocid();
		// Lines are fetched by sudocid through the DAO rather than read from sudoc; a null list
		// ends the method.
		List<SuDtl> suDtls=(List<SuDtl>)this.getDao().findByProperty(SuDtl.class, "sudocid", sudocid);
		if(suDtls==null)
			return;
		SuDtl suDtl;
		Goods goods;
		Supplyer supplyer; 
		Entry entry;
		Long agtflag;
		BigDecimal goodsprice;
		Agent agent;
		BigDecimal costingprice;
		Long paymethod;
		Long paylimit;
		BigDecimal lastsutaxrate;
		Long agentid;
		Long goodsid;
		Long entryid;
		Long supplyid;
		Map<String, Object> paramsmap;
		for(int i=0;i<suDtls.size();i++){	
			suDtl=suDtls.get(i);
			goods=suDtl.getGoods();
			// Supplier, entry and agent come from the document header and are the same for every
			// line, while goods, prices, payment terms and tax rate come from each line. Entry and
			// supplier must be non-null or the getters below fail.
			supplyer=sudoc.getSupplyer();
			entry=sudoc.getEntry();
			agtflag=goods.getDefaultagtflag();
			goodsprice=suDtl.getUnitprice();
			agent=sudoc.getAgent();
			costingprice=suDtl.getCostingprice();
			paymethod=suDtl.getPaymethod();
			paylimit=suDtl.getPaylimit();
			suDtl.getSupplyerMan();
			lastsutaxrate=suDtl.getTaxrate();
			// A missing agent is replaced by an empty Agent, so a newly created row still carries
			// an agent object.
			if(agent==null)
				agent=new Agent(new EOTDefObj());
			agentid=agent.getAgentid();
			goodsid=goods.getGoodsid();
			entryid=entry.getEntryid();
			supplyid=supplyer.getSupplyid();
			paramsmap=new HashMap<String, Object>();
			paramsmap.put("supplyid", supplyid);
			paramsmap.put("goodsid", goodsid);
			paramsmap.put("entryid", entryid);
			// With no agentid, the lookup matches on supplier, goods and entry alone, so a row
			// under any agent can be reused.
			if(agentid!=null)
				paramsmap.put("agentid", agentid);
			List<SuGdsres> suGdsress=dao.findByParamMaps(SuGdsres.class, paramsmap);
			// When several rows match, only the first is changed; its agent, payment terms and
			// priority stay as they were.
			if(suGdsress!=null && suGdsress.size()>0){
				SuGdsres suGdsres=suGdsress.get(0);
				suGdsres.setGoodsprice(goodsprice);
				suGdsres.setCostingprice(costingprice);
				suGdsres.setLastsutaxrate(lastsutaxrate);
				suGdsres.setSupplyer(supplyer);
				update(suGdsres);
			}
			else{
				 sql="insert into bms_su_gdsres_lst (gdsresid, goodsid, supplyid,usestatus,agtflag,inputmanid,credate,entryid,goodsprice,priority,agentid,paymode,paylimit,unitprice,costingprice,lastsutaxrate,supplyerid) " + 
					   "values (bms_su_gdsres_lst_seq.nextval,?,?,1,?,?,to_date(?,'yyyy-MM-dd hh24:mi:ss'),?,?,1,?,?,?,?,?,?,?)";
				 SuGdsres suGdsres=new SuGdsres();
				 suGdsres.setGoods(goods);
				 suGdsres.setSupplyer(supplyer);
				 suGdsres.setAgtflag(agtflag);
				 // New rows start with usestatus 1, priority 1 and eotstatus 0. The line's unit
				 // price is stored as both goodsprice and unitprice, and credate is the server
				 // date read through the DAO.
				 suGdsres.setUsestatus(1l);
				 suGdsres.setInputMan(userinfo);
				 suGdsres.setCredate(dao.getServerSysDate());
				 suGdsres.setEntry(entry);
				 suGdsres.setGoodsprice(goodsprice);
				 suGdsres.setAgent(agent);
				 suGdsres.setPaymode(paymethod);
				 suGdsres.setPriority(1l);
				 suGdsres.setPaylimit(paylimit);
				 suGdsres.setUnitprice(goodsprice);
				 suGdsres.setCostingprice(costingprice);
				 suGdsres.setLastsutaxrate(lastsutaxrate);
				 suGdsres.setSupplyer(supplyer);
				 suGdsres.setEotstatus(0l);
				 save(suGdsres);
			}
		}
	}
}
