/*
 * Works through pending car and time-range requests in ZX_ADD_CAR_DATA. For each one it calls the
 * remote getPositionTimeQuantum service, parses the JSON array it returns and inserts one
 * zx_sxdata row per reading. After a request's readings are stored, its row is flagged usestatus=1
 * so later runs skip it. main parses a sample response in the same format and prints each
 * key/value pair.
 */
package com.meldavan.sxservice1;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.service.PubService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sf.json.JSONArray;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("autoSaveSxGdTimeService")
@Transactional
public class AutoSaveSxGdTimeService extends PubService {

	Logger logger = Logger.getLogger(AutoSaveSxGdTimeService.class);
	
	private EOTDao dao;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("fixPosInDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	
	/**
	 * Requests are handled newest recordno first. A null usestatus counts as pending because of
	 * nvl(usestatus,0).
	 */
	public void InsertaddSxdata() throws Exception {
		
		//读取车牌号
		String sql1 = "select * from ZX_ADD_CAR_DATA where nvl(usestatus,0)=0 ORDER BY recordno DESC ";
		EOTMap map1 = new EOTMap();
		List sxcarnolist = dao.executeSelect(sql1, map1);
		if(sxcarnolist != null && sxcarnolist.size() != 0) {
			for (int i = 0; i < sxcarnolist.size(); i++) {
				EOTMap map2 = (EOTMap)sxcarnolist.get(i);
				String carno = map2.getString("carno");
				String startdate = map2.getString("startdate");
				String enddate = map2.getString("enddate");
				String recordno = map2.getString("recordno");
				
				//根据时间读取时序数据
				Service1 service = new Service1();
				//获得webservice的代理对象
				IService1 basicHttpBindingIService1 = service.getBasicHttpBindingIService1();
				
				//使用代理对象调用webservice中的文档方法，将返回值接收。
				String position2 = basicHttpBindingIService1.getPositionTimeQuantum("demo_user", "PASSWORD_PLACEHOLDER", carno, 10, startdate, enddate);
				
				//解析返回的result字符串
				JSONArray jsonArray = JSONArray.fromObject(position2);
				// JSONArray.toList turns each JSON object into a Map. Keys are read
				// case-sensitively as "Time", "TEMPER" and "RH"; other keys, such as "Type", are
				// ignored.
				List<Map> s2 = JSONArray.toList(jsonArray, Map.class);
				
				//获取insertmap
				if(s2 != null && s2.size() != 0) {
					for (int j = 0; j < s2.size(); j++) {
						Map map = s2.get(j);
						String rh = (String) map.get("RH");
						String time = (String) map.get("Time");
						Date credate = null;
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						// Time must match yyyy-MM-dd HH:mm:ss. A ParseException leaves the method,
						// so the current request is never flagged.
						credate = sdf.parse(time);
						
						String temper = (String) map.get("TEMPER");
						// Temperature and humidity are joined with a space. For example, TEMPER
						// "6.90" and RH "50" give "6.90 50". The same text is stored in both
						// sxtemhum1 and sxtemhum2.
						String sxtemhum1 = temper+" "+rh;
						
						Map map11 = new HashMap<>();
						// Every reading uses two separate sequence values, one for the row key and
						// one for sxid.
						Long seqid = getSeqValue("ZX_SXDATA_SEQ");
						Long sxid = getSeqValue("ZX_SXDATA_SXID_SEQ");
						// Rows from this path are always written with sxtype 1.
						Long sxtype = 1L;
						
						map11.put("seqid", seqid);
						map11.put("sxid", sxid);
						map11.put("credate", credate);
						map11.put("sxtype", sxtype);
						map11.put("sxtime", time);
						map11.put("carno", carno);
						map11.put("sxtemhum1", sxtemhum1);
						map11.put("sxtemhum2", sxtemhum1);
						
						String sql = "insert into zx_sxdata(seqid,sxid,credate,sxtype,sxtime,carno,sxtemhum1,sxtemhum2)values(:seqid,:sxid,:credate,:sxtype,:sxtime,:carno,:sxtemhum1,:sxtemhum2)";
						getDao().executeUpdate(sql, map11);
						
						
					}
					//数据读完更新标志
					String sql = "update ZX_ADD_CAR_DATA set usestatus=1 where recordno=:recordno";
					// The flag is set only when the service returned at least one reading. A
					// request whose range is empty stays pending and is queried again on the next
					// run.
					Map params = new HashMap<>();
					params.put("recordno", recordno);
					getDao().executeUpdate(sql, params);
				}
			}
		}
	}

	//测试接收返回的String，做处理
	public static void main(String[] args) {
		
		// A sample string in the shape the service returns. It shows that TEMPER and RH arrive as
		// JSON strings, which is why the String casts above succeed.
		String position2 = "[{\"Time\":\"2020-08-21 08:42:01\",\"Type\":2,\"TEMPER\":\"6.90\",\"RH\":\"50\"}]";
		JSONArray jsonArray = JSONArray.fromObject(position2);
		List<Map> s2 = JSONArray.toList(jsonArray, Map.class);
		 for(Map map:s2){
			 	Set keyset = map.keySet();
	            for(Object object:keyset){
	            System.out.println(object + "=" + map.get(object));
	        }
	    }
	}

}
