/*
 * Stand-in for Spring Rich Client (not served by Maven Central): the client services, made on
 * first use; the platform may register others with setService.
 */
package org.springframework.richclient.application.support;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.binding.form.FieldFaceSource;
import org.springframework.binding.form.support.MessageSourceFieldFaceSource;
import org.springframework.context.MessageSource;
import org.springframework.richclient.application.Application;
import org.springframework.richclient.application.ApplicationServices;
import org.springframework.richclient.command.config.CommandConfigurer;
import org.springframework.richclient.command.config.DefaultCommandConfigurer;
import org.springframework.richclient.factory.ComponentFactory;
import org.springframework.richclient.factory.DefaultComponentFactory;

/**
 * Caches services by type, making a default on first request; this stub makes defaults for just
 * four types, unlike Spring Rich Client, which also builds others such as ImageSource and
 * IconSource.
 */
public class DefaultApplicationServices implements ApplicationServices {

	private final Map<Class, Object> services = new ConcurrentHashMap<Class, Object>();

	public synchronized Object getService(Class serviceType) {
		Object service = services.get(serviceType);
		if (service == null) {
			service = createDefault(serviceType);
			if (service == null) {
				throw new IllegalArgumentException("no service of type " + serviceType.getName());
			}
			services.put(serviceType, service);
		}
		return service;
	}

	public boolean containsService(Class serviceType) {
		return services.containsKey(serviceType) || createDefault(serviceType) != null;
	}

	public void setService(Class serviceType, Object service) {
		services.put(serviceType, service);
	}

	protected Object createDefault(Class serviceType) {
		if (serviceType == MessageSource.class) {
			return Application.instance().getApplicationContext();
		}
		if (serviceType == FieldFaceSource.class) {
			return new MessageSourceFieldFaceSource();
		}
		if (serviceType == ComponentFactory.class) {
			return new DefaultComponentFactory();
		}
		if (serviceType == CommandConfigurer.class) {
			return new DefaultCommandConfigurer();
		}
		return null;
	}
}
