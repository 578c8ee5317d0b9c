/*
 * Handles platform login, the login log and menu loading. login finds the employee row by opcode,
 * checks the password's MD5 against webpass, and picks a role. It then wraps the employee and role
 * in a ServerUserinfo and passes it, together with the DAO, to every LoginServiceInterface bean
 * the Spring context lists. logLogin and getMenu are separate calls that take that info or the
 * employee id. All SQL runs through the injected DAO. login also needs the application context,
 * which setApplicationContext stores before use.
 */
package com.meldavan.platform.server.service;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.meldavan.platform.authorization.login.domain.ServerUserinfo;
import com.meldavan.platform.authorization.roledefine.domain.Role;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.base.LoginServiceInterface;
import com.meldavan.platform.orgstructure.employee.domain.EmployeeOfPlat;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.code.MD5Util;

/**
 * 平台自身的服务（bean eotPlatformService，也供 "eotPlatform_*" 通用命令使用）。登录与菜单：按工号（pub_employee.opcode）核对密码的 MD5（webpass），取登录人的角色，
 * 再执行所有 LoginServiceInterface；菜单为授予登录人角色的 EOT_OP 行
 */
@Service("eotPlatformService")
@Transactional
public class EotPlatformService extends AbstractEOTService {

	/**
	 * Used only for warnings: a login hook that cannot be created, or a login log row that cannot
	 * be written.
	 */
	Logger logger = Logger.getLogger(EotPlatformService.class);

	/**
	 * Injected through setDao as bean "eotPlatformDao". Every statement in this class runs through
	 * it, and getDao hands it to the base class.
	 */
	private EOTDao dao;

	/**
	 * Set only by setApplicationContext. login reads it to enumerate hooks, so a login made before
	 * the context is set fails with a NullPointerException.
	 */
	private ApplicationContext context;

	@Override
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("eotPlatformDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		// Passes the context to AbstractEOTService as well as keeping a copy here for the hook
		// lookup.
		super.setApplicationContext(applicationContext);
		this.context = applicationContext;
	}

	/** 核对账号密码，成功时返回登录信息（登录人、角色）；失败抛出 EOTException */
	public ServerUserinfo login(String account, String password) throws Exception {
		// A null, empty or whitespace-only account is rejected before any query runs.
		if (account == null || account.trim().length() == 0) {
			throw new EOTException("请输入账号！");
		}
		Map<String, Object> params = new HashMap<String, Object>();
		// The account is trimmed, so " 1001 " matches opcode 1001. The error message below still
		// shows the untrimmed text.
		params.put("account", account.trim());
		List rows = dao.executeSelect(
				"select employeeid, employeename, deptid, webpass from pub_employee where opcode = :account", params);
		if (rows.isEmpty()) {
			throw new EOTException("账号不存在：" + account);
		}
		// If several employees share an opcode, only the first row returned is used.
		EOTMap row = (EOTMap) rows.get(0);
		String webpass = row.getString("webpass");
		// A null password is hashed as the empty string. The comparison ignores case, so a stored
		// hash in upper-case or lower-case hex both match. A null webpass always fails.
		if (webpass == null || !webpass.equalsIgnoreCase(MD5Util.MD5(password == null ? "" : password))) {
			throw new EOTException("密码错误！");
		}
		EmployeeOfPlat user = new EmployeeOfPlat();
		user.setEmployeeId(row.getLong("employeeid"));
		user.setEmployeeName(row.getString("employeename"));
		user.setDeptid(row.getLong("deptid"));

		// The map is reused. Clearing it removes "account", so only employeeid is bound in the
		// role query.
		params.clear();
		params.put("employeeid", user.getEmployeeId());
		// Sorting by roleid makes the chosen role the lowest granted id. For example, grants 7 and
		// 3 give role 3. No grants give a null role.
		List roles = dao.executeSelect("select g.roleid from eot_emp_grant_dtl g where g.employeeid = :employeeid order by g.roleid",
				params);
		Role role = roles.isEmpty() ? null
				: (Role) dao.findByPK(Role.class, "roleid", ((EOTMap) roles.get(0)).getLong("roleid"));

		ServerUserinfo info = new ServerUserinfo(user, role);
		// 登录日志由 logLogin 写（带客户端 ip/mac）
		for (String name : context.getBeanNamesForType(LoginServiceInterface.class)) {
			LoginServiceInterface hook;
			try {
				hook = (LoginServiceInterface) context.getBean(name);
			} catch (BeansException e) {
				// 该部分还不在构建中
				logger.warn("login hook " + name + " not available: " + e.getMessage());
				// A hook bean that fails to be created is skipped with a warning, and the login
				// still succeeds.
				continue;
			}
			hook.init(dao, info);
		}
		return info;
	}

	/** 登录日志（EOT_LOGIN，随 001_com 的实体 EotLogin 建表；表不在时只记警告） */
	public void logLogin(ServerUserinfo info, String account, String ip, String mac) {
		Map<String, Object> params = new HashMap<String, Object>();
		// Null ip and mac are stored as empty strings, and a null role is stored as roleid 0.
		params.put("ip", ip == null ? "" : ip);
		params.put("mac", mac == null ? "" : mac);
		params.put("account", account);
		params.put("employeeid", info.getUser().getEmployeeId());
		params.put("roleid", info.getRole() == null ? Long.valueOf(0) : info.getRole().getRoleid());
		try {
			// LOGINID comes from EOT_LOGIN_SEQ and CREDATE from the database clock. Any failure is
			// logged and swallowed, so logging never fails the caller.
			dao.executeUpdate("insert into EOT_LOGIN (LOGINID, IP, MAC, ACCOUNT, EMPLOYEEID, ROLEID, CREDATE, LOGTYPE) values "
					+ "(EOT_LOGIN_SEQ.nextval, :ip, :mac, :account, :employeeid, :roleid, sysdate, 1)", params);
		} catch (Exception e) {
			logger.warn("login log not written: " + e.getMessage());
		}
	}

	/** 授予该登录人角色的菜单行（以及全部分组行），键为大写列名 */
	public List<EOTMap> getMenu(Long employeeid) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("employeeid", employeeid);
		// Rows with a null OPENNAME are returned to everyone. Other rows are returned only when a
		// role granted to the employee links to their OPID. Top-level rows (null PARENTOPID) come
		// first, then rows are ordered by SORTNO and OPID.
		List rows = dao.executeSelect("select o.* from EOT_OP o where o.OPENNAME is null or exists (select 1 from "
				+ "EOT_ROLE_OP r, EOT_EMP_GRANT_DTL g where r.OPID=o.OPID and r.ROLEID=g.ROLEID and g.EMPLOYEEID=:employeeid) "
				+ "order by o.PARENTOPID nulls first, o.SORTNO, o.OPID", params);
		List<EOTMap> result = new ArrayList<EOTMap>();
		for (Object o : rows) {
			EOTMap upper = new EOTMap();
			for (Object e : ((Map) o).entrySet()) {
				Map.Entry entry = (Map.Entry) e;
				// Keys are upper-cased with Locale.ROOT so that "opid" becomes "OPID" whatever the
				// server's default locale is.
				upper.put(String.valueOf(entry.getKey()).toUpperCase(Locale.ROOT), entry.getValue());
			}
			result.add(upper);
		}
		return result;
	}
}
