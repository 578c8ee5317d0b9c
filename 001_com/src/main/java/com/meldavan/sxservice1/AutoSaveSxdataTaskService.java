/*
 * Takes a live snapshot per vehicle. For each distinct car number in zx_sx_car_data that is active
 * and tagged with the given memo1, it calls the remote getPosition service. It then stores the
 * positional string list that comes back as one zx_sxdata row. Each call produces at most one row
 * per car, so repeated runs build up a time series.
 */
package com.meldavan.sxservice1;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.service.PubService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("autoSaveSxdataTaskService")
@Transactional
public class AutoSaveSxdataTaskService extends PubService {

	Logger logger = Logger.getLogger(AutoSaveSxdataTaskService.class);
	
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
	
	public void InsertSxdata() throws Exception {
		
		//读取车牌号
		String sql1 = "select nvl(carno,0)carno from zx_sx_car_data where usestatus=1 and memo1='硕星'  group by carno";
		// nvl turns a null car number into "0", and group by makes each car number appear once, so
		// the service is called once per car.
		EOTMap map1 = new EOTMap();
		List sxcarnolist = dao.executeSelect(sql1, map1);
		
		if(sxcarnolist != null && sxcarnolist.size() != 0) {
			for (int i = 0; i < sxcarnolist.size(); i++) {
				EOTMap map2 = (EOTMap)sxcarnolist.get(i);
				String carno = map2.getString("carno");
				
				//根据车牌号读取时序数据
				Service1 service = new Service1();
				//获得webservice的代理对象
				IService1 basicHttpBindingIService1 = service.getBasicHttpBindingIService1();
				
				//使用代理对象调用webservice中的文档方法，将返回值接收。
				ArrayOfstring position2 = basicHttpBindingIService1.getPosition("demo_user", "PASSWORD_PLACEHOLDER", carno, "12", "P");
				

				// The returned list is read by position, not by name, so element order carries the
				// meaning.
				List<String> s2 = position2.getString();
				
				// The check only guards against an empty list. Indexes 0 to 10 are read below, so
				// fewer than eleven elements throws IndexOutOfBoundsException.
				if(s2 != null && s2.size() != 0) {
				//赋值
					Map map = new HashMap<>();
					Long seqid = getSeqValue("ZX_SXDATA_SEQ");
					Long sxid = getSeqValue("ZX_SXDATA_SXID_SEQ");
						// credate comes from the database server clock, not from the application
						// host.
						Date credate = dao.getServerSysDate();
						Long sxtype = 1L;
					// Fixed layout: 0 is the time, 1 the speed, 2 the direction, 3 the longitude,
					// 4 the latitude, and 5 to 10 are six temperature/humidity readings.
					String sxtime = s2.get(0);
					String sxspeed = s2.get(1);
					String sxdir = s2.get(2);
					String sxlon = s2.get(3);
					String sxlat = s2.get(4);
					String sxtemhum1 = s2.get(5);
					String sxtemhum2 = s2.get(6);
					String sxtemhum3 = s2.get(7);
					String sxtemhum4 = s2.get(8);
					String sxtemhum5 = s2.get(9);
					String sxtemhum6 = s2.get(10);
					
					map.put("seqid", seqid);
					map.put("sxid", sxid);
					map.put("credate", credate);
					map.put("sxtype", sxtype);
					map.put("sxtime", sxtime);
					map.put("sxspeed", sxspeed);
					map.put("sxdir", sxdir);
					map.put("sxlon", sxlon);
					map.put("sxlat", sxlat);
					map.put("carno", carno);
					map.put("sxtemhum1", sxtemhum1);
					map.put("sxtemhum2", sxtemhum2);
					map.put("sxtemhum3", sxtemhum3);
					map.put("sxtemhum4", sxtemhum4);
					map.put("sxtemhum5", sxtemhum5);
					map.put("sxtemhum6", sxtemhum6);
					
					String sql = "insert into zx_sxdata(seqid,sxid,credate,sxtype,sxtime,sxspeed,sxdir,sxlon,sxlat,carno,sxtemhum1,sxtemhum2,sxtemhum3,sxtemhum4,sxtemhum5,sxtemhum6)values(:seqid,:sxid,:credate,:sxtype,:sxtime,:sxspeed,:sxdir,:sxlon,:sxlat,:carno,:sxtemhum1,:sxtemhum2,:sxtemhum3,:sxtemhum4,:sxtemhum5,:sxtemhum6)";
					// Named placeholders are matched by the keys of map, so each key must exactly
					// match its :name in the SQL.
					getDao().executeUpdate(sql, map);
				}
			}
	 }
	}
}
