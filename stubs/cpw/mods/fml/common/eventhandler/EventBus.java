// Stand-in for the host (Minecraft 1.7.10 with Forge/FML): calls the @SubscribeEvent methods of registered objects whose parameter type an event is.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    /** Stand-in only: the registered objects, in order. */
    public final List<Object> listeners = new ArrayList<>();

    public void register(Object target) { listeners.add(target); }

    public boolean post(Event event) {
        for (Object target : new ArrayList<>(listeners))
            for (Method m : target.getClass().getMethods())
                if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event)) {
                    try {
                        m.invoke(target, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    }
                }
        return event.isCanceled();
    }
}
