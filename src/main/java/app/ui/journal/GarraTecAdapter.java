/*
 * Binds one GarraTec entry to a fuel_record_item row: the date, the raw distance, fuel and price,
 * and the figures derived from them. Consumption per 100 km and distance per unit of fuel need
 * both fuel and distance; cost per km needs all three values; total cost needs fuel and price. A
 * figure whose inputs are missing is written as null, which blanks its text view.
 */
package app.ui.journal;

import android.view.View;
import android.widget.TextView;

import app.fuel.repo.GarraTec;
import app.ui.dialogs.DateFormatter;
import app.ui.dialogs.ItemAdapter;
import app.ui.dialogs.NumberFormats;

import com.zenvorio.garratec.R;

import java.text.DecimalFormat;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public abstract class GarraTecAdapter extends ItemAdapter {
  @Override
  public void bindItem(Object item, View view) {
    TextView fuelValueView;
    TextView distanceValueView;
    TextView priceValueView;
    TextView totalCostValueView;
    GarraTec garraTec = (GarraTec)item;
    Intrinsics.checkNotNullParameter(garraTec, "item");
    Intrinsics.checkNotNullParameter(view, "view");
    Number dateValue = garraTec.date;
    // Every field below is written, null included, so a recycled row keeps nothing of its last
    // record.
    if (dateValue != null) {
      long date = dateValue.longValue();
      TextView dateView = view.findViewById(R.id.date_value);
      Intrinsics.checkNotNullExpressionValue(dateView, "findViewById<TextView>(R.id.date_value)");
      dateView.setText(DateFormatter.toFormattedString(new Date(date), null, 1));
    } else {
      ((TextView)view.findViewById(R.id.date_value)).setText(null);
    }

    Double fuel = garraTec.fuel;
    // Each raw value is formatted with the shared NumberFormats.decimalFormat, and a null field
    // becomes a null string and so an empty view.
    String fuelValue = fuel != null ? NumberFormats.decimalFormat.format(fuel.doubleValue()) : null;
    Double distance = garraTec.distance;
    String distanceValue = distance != null ? NumberFormats.decimalFormat.format(distance.doubleValue()) : null;
    Double price = garraTec.price;
    String priceValue = price != null ? NumberFormats.decimalFormat.format(price.doubleValue()) : null;

    String consumption = null;
    String mileageValue = null;
    String kmCostValue = null;
    String totalCostValue = null;
    if (fuel != null) {
      if (distance != null) {
        // litres per kilometre
        double fuelPerKm = fuel / distance;
        DecimalFormat decimalFormat = NumberFormats.decimalFormat;
        // Example: 40 of fuel over 500 km gives 0.08 per km, which is shown as 8 per 100 km.
        consumption = decimalFormat.format(100 * fuelPerKm);
        // For the same numbers this gives 500 / 40 = 12.5 km per unit; a distance or fuel of zero
        // gives an infinite double here instead of an exception.
        mileageValue = decimalFormat.format(distance.doubleValue() / fuel.doubleValue());
        if (price != null) {
          // Cost per km is price times fuel per km: at a price of 1.5 and 0.08 per km it is 0.12,
          // and the total cost below is 1.5 × 40 = 60.
          kmCostValue = decimalFormat.format(price.doubleValue() * fuelPerKm);
          totalCostValue = decimalFormat.format(price.doubleValue() * fuel.doubleValue());
        }
      } else if (price != null) {
        totalCostValue = NumberFormats.decimalFormat
            .format(price.doubleValue() * fuel.doubleValue());
      }
    }

    // All seven views are written after the computations, each one with its value or with null.
    fuelValueView = view.findViewById(R.id.fuel_value);
    Intrinsics.checkNotNullExpressionValue(fuelValueView, "findViewById<TextView>(R.id.fuel_value)");
    fuelValueView.setText(fuelValue);
    distanceValueView = view.findViewById(R.id.distance_value);
    Intrinsics.checkNotNullExpressionValue(distanceValueView, "findViewById<TextView>(R.id.distance_value)");
    distanceValueView.setText(distanceValue);
    priceValueView = view.findViewById(R.id.price_value);
    Intrinsics.checkNotNullExpressionValue(priceValueView, "findViewById<TextView>(R.id.price_value)");
    priceValueView.setText(priceValue);
    TextView l100kmValueView = view.findViewById(R.id.l_100_km_value);
    Intrinsics.checkNotNullExpressionValue(l100kmValueView, "findViewById<TextView>(R.id.l_100_km_value)");
    l100kmValueView.setText(consumption);
    TextView mileageValueView = view.findViewById(R.id.km_l_value);
    Intrinsics.checkNotNullExpressionValue(mileageValueView, "findViewById<TextView>(R.id.km_l_value)");
    mileageValueView.setText(mileageValue);
    TextView kmCostValueView = view.findViewById(R.id.km_cost_value);
    Intrinsics.checkNotNullExpressionValue(kmCostValueView, "findViewById<TextView>(R.id.km_cost_value)");
    kmCostValueView.setText(kmCostValue);
    totalCostValueView = view.findViewById(R.id.total_cost_value);
    Intrinsics.checkNotNullExpressionValue(totalCostValueView, "findViewById<TextView>(R.id.total_cost_value)");
    totalCostValueView.setText(totalCostValue);
  }

  public GarraTecAdapter() {
    super(R.layout.fuel_record_item);
  }
}
