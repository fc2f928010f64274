package sk.talberel.recipe.search.ui.activities;

import app.recipe.handlers.BaseBindingActivity;

/** The remove-ads screen: buy "no_ads" or watch a rewarded video (BaseBindingActivity does the work). */
public final class RemoveAdsActivity extends BaseBindingActivity {
}
