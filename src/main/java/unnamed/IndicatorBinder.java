package unnamed;

import portal.publishers.Publisher;
import portal.ui.widgets.SourceBinder;

// Colours an order indicator active while a condition holds and idle otherwise.
public class IndicatorBinder extends SourceBinder
{
    void bind(final OrderIndicator indicator, final Publisher condition)
    {
        bind(condition, indicator, new Trigger()
        {
            public void fire()
            {
                boolean on = condition.hasValue() && Boolean.TRUE.equals(condition.getValue());
                indicator.setColor(on ? StatusCell.activeColor : StatusCell.idleColor);
            }
        });
    }
}
