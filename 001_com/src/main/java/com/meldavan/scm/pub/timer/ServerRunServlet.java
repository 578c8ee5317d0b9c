/*
 * Base of the timer servlets of this package: at init it fills their @Autowired fields from the
 * server's Spring context, so the timer tasks they start can call the services.
 */
package com.meldavan.scm.pub.timer;

import com.meldavan.platform.server.EOTServerServlet;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

import org.springframework.context.ApplicationContext;

public class ServerRunServlet extends HttpServlet {
	private static final long serialVersionUID = 1L;

	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		ApplicationContext context = EOTServerServlet.getApplicationContext();
		if (context == null) {
			throw new ServletException(getClass().getSimpleName() + ": the server's Spring context is not started");
		}
		context.getAutowireCapableBeanFactory().autowireBean(this);
	}
}
