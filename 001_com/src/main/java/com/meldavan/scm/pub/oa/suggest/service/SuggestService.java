/*
 * Server-side transactional service that moves work suggestions through their states. Confirm
 * turns a temporary record (userstate 1) into a formal one (2) and gives it the next yearly
 * number. Invalid turns a temporary record into a voided one (3). Each entity-taking entry point
 * hands off to its Suggest overload, which locks the row, reloads it through the suggestDao,
 * checks the stored state and writes it back.
 */
package com.meldavan.scm.pub.oa.suggest.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.oa.suggest.domain.Suggest;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("suggestService")
@Transactional
public class SuggestService extends AbstractEOTService {
	
	Logger logger = Logger.getLogger(SuggestService.class);

	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("suggestDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * Builds the next number as JY-<year>-NNN from every formal record dated in the current
	 * calendar year. It takes the last three characters of each suggestno as a number, keeps the
	 * largest and adds one. Example: existing numbers ending 005 and 012 give 12 + 1 = 13,
	 * formatted as 013; with no rows the result ends in 001.
	 */
	public String  setsuggestno()throws Exception{
		Map ruleValue = new HashMap();
		Date date = new Date();
		Calendar cl = Calendar.getInstance();
		cl.setTime(date);
		int dqyears = cl.get(Calendar.YEAR);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The year bounds are whole days parsed at midnight, so the range runs from the first
		// instant of January 1 to the first instant of December 31.
		String startdateString = dqyears + "-01-01";
		String enddateString = dqyears + "-12-31";
		
		Date startdate = sdf.parse(startdateString);
		Date enddate = sdf.parse(enddateString);
		
		String suggestno ="";
		EOTMap eotmap = new EOTMap();
		eotmap.put("startdate", startdate);
		eotmap.put("enddate", enddate);
		eotmap.put("usestate", 2l);
		// The for update keeps the selected rows locked until the surrounding transaction ends,
		// which is the same transaction as the update in confirm.
		String sql = "select * from oa_suggest where suggestdate between :startdate and :enddate and userstate=:usestate for update";
		List<EOTMap>  selectsize = dao.executeSelect(sql, eotmap);
		if(selectsize == null || selectsize.size() == 0 ){
			
			suggestno = "JY-" + "" +dqyears + "-" + "" +"001";
		}else{
			EOTMap suggest = selectsize.get(0);
			String fistsuggestno  = suggest.getString("suggestno");
			int length = fistsuggestno.length();
			String fistsuggestnoString = fistsuggestno.substring(length-3,length);
			Long firstsuggestno = Long.valueOf(fistsuggestnoString);
			Long nextstsuggestno = firstsuggestno;
			for(int i=1;i<selectsize.size();i++){
				EOTMap isuggest = selectsize.get(i);
				String nextfistsuggestno = isuggest.getString("suggestno");
				int nextlength = nextfistsuggestno.length();
				String nextfistsuggestnoString = nextfistsuggestno.substring(nextlength-3,nextlength);
				Long isuggestno = Long.valueOf(nextfistsuggestnoString);
				
				// Using >= keeps the running maximum whatever order the rows come back in.
				if(isuggestno >= nextstsuggestno ){
					nextstsuggestno = isuggestno;
				}
				
			}
			Long yfstsuggestno = nextstsuggestno +1;
			// The 000 pattern pads to at least three digits.
			Format fm = new DecimalFormat("000");
			String suggestnogsh = fm.format(yfstsuggestno);
			suggestno = "JY-" + "" +dqyears + "-" + "" +suggestnogsh;
		}
		
		return suggestno;
	}
	
	public Map confirm(EOTEntity entity, Map params) throws Exception {
		Suggest suggest = (Suggest)entity;
		confirm(suggest);
		return params;
	}
	
	public Suggest confirm(Suggest suggest) throws Exception{
		Long id = suggest.getSuggestid();
		// Locks the row before reading it, so concurrent confirms or voids of one suggestion run
		// one after the other. The select's result is discarded because the entity is reloaded by
		// primary key next.
		String sql = "select * from oa_suggest where suggestid="+id+" for update ";
		getDao().executeSelect(sql);
		// The caller's object is replaced by the stored record, so only the state held in the
		// database decides the outcome.
		suggest = (Suggest)getDao().findByPK(Suggest.class, "suggestid", id);
		Long usestate = (Long) suggest.getUserstate();
		// State 1 gets a number and becomes 2, and state 2 is rejected. Any other state falls
		// through and is written back unchanged.
		if(usestate==1)
		{
			String suggestno = setsuggestno(); 
			suggest.setSuggestno(suggestno);
			suggest.setUserstate(2l);
		}
		else if(usestate==2)
		{
			throw new EOTException("此条数据已经是正式状态");
		}
		getDao().update(suggest);
		
	
		return suggest;
		
	}
	
	public Map invalid(EOTEntity entity,Map params) throws Exception{
		Suggest suggest = (Suggest)entity;
		invalid(suggest);
		return params;
	}
	
	public Suggest invalid(Suggest suggest) throws Exception {
		Long id = suggest.getSuggestid();
		String sql = "select * from oa_suggest where suggestid="+id+" for update ";
		getDao().executeSelect(sql);
		suggest = (Suggest)getDao().findByPK(Suggest.class, "suggestid", id);
		
		Long dbstate = (Long)suggest.getUserstate();
		// Only state 1 can be voided and 2 and 3 raise an EOTException. Any other state is written
		// back unchanged.
		if(dbstate == 1){
			suggest.setUserstate(3L);
		}else if(dbstate == 2){
			throw new EOTException("该条记录已经审批完成");
		}else if(dbstate == 3){
			throw new EOTException("该条记录已经作废");
		}
		
		getDao().update(suggest);
		return suggest;
	}

	
}
