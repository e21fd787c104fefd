/*
 * Wraps the product brand section layout as typed view references. inflate loads
 * R.layout.product_brand_section_view and passes the result to bind, which looks up the four
 * required children by id and builds the instance around the root RelativeLayout returned by
 * getRoot. Lookups run in a fixed order and stop at the first missing child, which is reported by
 * its resource name.
 */
package com.app.automercado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.automercado.R;

import me.relex.circleindicator.CircleIndicator2;

public final class ProductBrandSectionViewBinding implements ViewBinding
{
	private final RelativeLayout rootView;
	public final ImageView backgroundImageView;
	public final RecyclerView brandRecyclerView;
	public final CircleIndicator2 indicatorCircleIndicator2;
	public final TextView titleTextView;

	private ProductBrandSectionViewBinding( RelativeLayout rootView, ImageView backgroundImageView, RecyclerView brandRecyclerView, CircleIndicator2 indicatorCircleIndicator2, TextView titleTextView )
	{
		this.rootView = rootView;
		this.backgroundImageView = backgroundImageView;
		this.brandRecyclerView = brandRecyclerView;
		this.indicatorCircleIndicator2 = indicatorCircleIndicator2;
		this.titleTextView = titleTextView;
	}

	@Override
	public RelativeLayout getRoot()
	{
		return rootView;
	}

	public static ProductBrandSectionViewBinding inflate( LayoutInflater inflater )
	{
		// With no parent, the view is inflated detached and gets no layout params from a parent.
		return inflate( inflater, null, false );
	}

	public static ProductBrandSectionViewBinding inflate( LayoutInflater inflater, ViewGroup parent, boolean attachToParent )
	{
		// Inflation never attaches here; attaching by hand afterwards keeps root as the inflated
		// view rather than the parent, which bind needs. A null parent with attachToParent true
		// throws NullPointerException at addView.
		View root = inflater.inflate( R.layout.product_brand_section_view, parent, false );
		if( attachToParent )
		{
			parent.addView( root );
		}
		return bind( root );
	}

	public static ProductBrandSectionViewBinding bind( View rootView )
	{
		// Holds the id of the lookup in progress, so after a break out of the labelled block the
		// error names the first missing view.
		int id;
		missingId:
		{
			id = R.id.backgroundImageView;
			ImageView backgroundImageView = ViewBindings.findChildViewById( rootView, id );
			if( backgroundImageView == null )
			{
				break missingId;
			}

			id = R.id.brandRecyclerView;
			RecyclerView brandRecyclerView = ViewBindings.findChildViewById( rootView, id );
			if( brandRecyclerView == null )
			{
				break missingId;
			}

			id = R.id.indicatorCircleIndicator2;
			CircleIndicator2 indicatorCircleIndicator2 = ViewBindings.findChildViewById( rootView, id );
			if( indicatorCircleIndicator2 == null )
			{
				break missingId;
			}

			id = R.id.titleTextView;
			TextView titleTextView = ViewBindings.findChildViewById( rootView, id );
			if( titleTextView == null )
			{
				break missingId;
			}

			// The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
			return new ProductBrandSectionViewBinding( (RelativeLayout) rootView, backgroundImageView, brandRecyclerView, indicatorCircleIndicator2, titleTextView );
		}
		String missingId = rootView.getResources().getResourceName( id );
		throw new NullPointerException( "Missing required view with ID: ".concat( missingId ) );
	}
}
